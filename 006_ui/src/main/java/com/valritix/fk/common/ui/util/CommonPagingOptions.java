package com.valritix.fk.common.ui.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Класс, содержащий в себе настройки постраничной навигации для таблиц в UI.
 * unifiedOptionsMap используется для хранения значений количеств записей на страницах для всех прочих page id в
 * приложении. Ключ(String) - page id, значение(List&ltInteger>) - настройки.
 * usersListPageOptions - отдельная настройка, для страницы Администрирование -> Пользователи.
 * С помощью page id определеяются списки настроечных значений.
 */
public class CommonPagingOptions {
    Map<String, List<Integer>> unifiedOptionsMap;
    List<Integer> usersListPageOptions;

    public CommonPagingOptions() {
        unifiedOptionsMap = new HashMap<String, List<Integer>>();
        usersListPageOptions = new ArrayList<Integer>();
    }

    /**
     * Устанавливаем настройки постраничной навигации.
     * @param unifiedOptionsMap значения опций через запятую по page id
     */
    public void setUnifiedOptionsMap(Map<String, String> unifiedOptionsMap) {
        // Entries are merged into the existing map, not replacing it, so page ids from an earlier
        // call stay unless overwritten. A null value fails in split.
        for (Map.Entry<String, String> entry : unifiedOptionsMap.entrySet()) {
            this.unifiedOptionsMap.put(entry.getKey(), fillListWithValues(entry.getValue()));
        }
    }

    /**
     * Список опций постраничной навигации для страницы Администрирование->Пользователи
     * @return список опций
     */
    public List<Integer> getUsersListPageOptions() {
        return usersListPageOptions;
    }

    /**
     * Установка опций постраничной навигации для страницы Администрирование->Пользователи
     * @param commaSeparatedValues опции с запятыми
     */
    public void setUsersPageOptions(String commaSeparatedValues) {
        fillListWithValues(usersListPageOptions, commaSeparatedValues);
    }

    private void fillListWithValues(List<Integer> list, String value) {
        // The list is cleared and refilled in place, so anyone holding the list from
        // getUsersListPageOptions sees the new values.
        list.clear();
        // Entries that are not numbers become 0, including ones with spaces: "10,25, 50" gives
        // [10, 25, 0].
        String[] options = value.split(",");
        for (String option : options) {
            list.add(NumberUtils.toInt(option));
        }
    }

    /**
     * Each page id gets its own new list, so entries never share state.
     */
    private List<Integer> fillListWithValues(String value) {
        List<Integer> list = new ArrayList<Integer>();
        fillListWithValues(list, value);
        return list;
    }

    /**
     * Получение списка опций постраничной навигации для page id.
     *
     * @param pagingConfigId id страницы
     * @return список опций для страницы, либо список по умолчанию (ключ "")
     */
    public List<Integer> getUnifiedListValue(String pagingConfigId) {
        List<Integer> result = this.unifiedOptionsMap.get(pagingConfigId);
        // An unknown or null page id falls back to the entry under the empty key. The result is
        // null if that entry is absent too.
        return result != null ? result : this.unifiedOptionsMap.get("");
    }
}
