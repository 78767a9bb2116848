/*
 * Collects what an Excel report needs: a title, a status, search parameter lines, column headers
 * and data rows. The date is formatted once, as day.month.year hours:minutes, when the object is
 * constructed, so it records creation time rather than export time. Rows have no setter and are
 * added by changing the list returned from getSearchResult.
 */
package com.valritix.fk.ui.dto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Данные отчёта для выгрузки в Excel (FkExcelView)
 */
public class ExcelReport {

    private String status;
    private String title;
    /** Дата формирования отчёта */
    private final String date = new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date());
    private List<String> searchParameters;
    private List<String> tableHeaders;
    /**
     * Final and created empty, so it is never null; rows are appended through the reference that
     * the getter returns.
     */
    private final List<SearchResultDTO> searchResult = new ArrayList<SearchResultDTO>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public List<String> getSearchParameters() {
        return searchParameters;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * in the report.
     */
    public void setSearchParameters(List<String> searchParameters) {
        this.searchParameters = searchParameters;
    }

    public List<String> getTableHeaders() {
        return tableHeaders;
    }

    public void setTableHeaders(List<String> tableHeaders) {
        this.tableHeaders = tableHeaders;
    }

    public List<SearchResultDTO> getSearchResult() {
        return searchResult;
    }
}
