package com.valritix.fk.ui.service;

import com.valritix.fk.ui.web.controller.claim.model.UiChangeKind;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Справочник видов изменений сведений об участниках (в файле участников вид указывается словом)
 */
@Component
public class ChangeKindService {

    private static final Map<String, String> KINDS = new LinkedHashMap<String, String>();

    static {
        KINDS.put("ADD", "добавить");
        KINDS.put("CHANGE", "изменить");
        KINDS.put("DELETE", "исключить");
    }

    /** Коды и названия видов изменений */
    public Map<String, String> getAll() {
        return new LinkedHashMap<String, String>(KINDS);
    }

    public List<UiChangeKind> getChangeKinds(String loadAll) {
        List<UiChangeKind> result = new ArrayList<UiChangeKind>();
        for (Map.Entry<String, String> kind : KINDS.entrySet()) {
            result.add(new UiChangeKind(kind.getKey(), kind.getValue()));
        }
        return result;
    }

    /** Код вида изменения по его названию из файла участников */
    public String decode(String name) {
        for (Map.Entry<String, String> kind : KINDS.entrySet()) {
            if (kind.getValue().equalsIgnoreCase(name)) {
                return kind.getKey();
            }
        }
        return name;
    }
}
