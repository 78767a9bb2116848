/*
 * Static helpers that write sorting and paging into a SearchCriteria. One overwrites page, page
 * size, sort and order from the defaults; the other applies only the request values that are
 * present.
 */
package com.valritix.fk.common.ui.web.utils;

import com.valritix.fk.common.ui.model.SearchCriteria;

import org.springframework.util.StringUtils;

public class SearchCriteriaUtils {

    public static void populateFromDefault(SearchCriteria searchCriteria, SearchCriteria defaultSearchCriteria) {
        searchCriteria.setPage(defaultSearchCriteria.getPage());
        searchCriteria.setPageSize(defaultSearchCriteria.getPageSize());
        searchCriteria.setSort(defaultSearchCriteria.getSort());
        searchCriteria.setSortOrder(defaultSearchCriteria.getSortOrder());
    }

    public static void populateSortAndPagination(SearchCriteria searchCriteria, String sortProperty, String dir, Integer page, Integer pageSize) {
        // Sort and order change together, and only when sortProperty has non-whitespace text. A
        // blank property keeps the old sort even when dir is given, and a null dir clears the
        // order.
        if (StringUtils.hasText(sortProperty)) {
            searchCriteria.setSort(sortProperty);
            searchCriteria.setSortOrder(dir);
        }

        if (page != null) {
            searchCriteria.setPage(page);
        }

        if (pageSize != null) {
            searchCriteria.setPageSize(pageSize);
        }
    }
}
