/*
 * One page of unmatched incomes returned by a search, together with the page number and page
 * length, an export date and a flag saying whether more results follow. All values are set from
 * outside through setters.
 */
package com.valritix.fk.ui.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Страница результата поиска неквитированных поступлений
 */
public class SearchResultIncomesBeanDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date exportDate;
    /**
     * Primitive, so it reads as false until set, meaning no further pages.
     */
    private boolean hasMore;
    /**
     * Null until setIncomes is called; the list reference is stored without copying.
     */
    private List<IncomeDTO> incomes;
    private int pageLength;
    private int pageNumber;

    public Date getExportDate() {
        return exportDate;
    }

    public void setExportDate(Date exportDate) {
        this.exportDate = exportDate;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<IncomeDTO> getIncomes() {
        return incomes;
    }

    public void setIncomes(List<IncomeDTO> incomes) {
        this.incomes = incomes;
    }

    public int getPageLength() {
        return pageLength;
    }

    public void setPageLength(int pageLength) {
        this.pageLength = pageLength;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
