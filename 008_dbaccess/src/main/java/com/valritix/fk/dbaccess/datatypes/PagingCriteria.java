/*
 * Carries paging and sort input into a data-access query and brings the total match count back
 * out. SearchCriteria holds the same four input fields but has no count.
 */
package com.valritix.fk.dbaccess.datatypes;

/**
 * Параметры постраничной выборки: номер страницы (с 1), размер страницы (пусто - без ограничения), сортировка
 * и общее число найденных записей (заполняется DAO).
 */
public class PagingCriteria {

    private Integer page;
    private Integer pageSize;
    private String sort;
    private String sortOrder;
    /**
     * A primitive, so it reads 0 until a query sets it, rather than null like the other fields.
     */
    private long totalCount;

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

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
