/*
 * Base class for search forms that need paging and sorting; UiUserSearchCriteria and
 * PagedListHolder extend it. All four values are nullable wrappers or strings with no defaults, so
 * readers must treat null as not set.
 */
package com.valritix.fk.common.ui.model;

import java.io.Serializable;

/**
 * Параметры постраничного вывода и сортировки для форм поиска
 */
public class SearchCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer page;
    private Integer pageSize;
    private String sort;
    private String sortOrder;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
