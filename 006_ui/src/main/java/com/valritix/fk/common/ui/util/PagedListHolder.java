package com.valritix.fk.common.ui.util;

import com.valritix.fk.common.ui.model.SearchCriteria;

import java.util.List;

/**
 * Страница результатов поиска для таблиц в UI: параметры страницы (из PagingCriteria) и её строки
 */
public class PagedListHolder<T> extends SearchCriteria {

    private static final long serialVersionUID = 1L;

    private Long totalCount;
    private List<T> pageList;

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getPageList() {
        return pageList;
    }

    public void setPageList(List<T> pageList) {
        this.pageList = pageList;
    }
}
