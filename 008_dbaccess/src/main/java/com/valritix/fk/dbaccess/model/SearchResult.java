package com.valritix.fk.dbaccess.model;

import com.valritix.fk.dbaccess.datatypes.PagingCriteria;

import java.util.List;

/**
 * Страница результатов поиска вместе с параметрами выборки (в т.ч. общим числом записей).
 */
public class SearchResult<T> {

    private final List<T> result;
    private final PagingCriteria pagingCriteria;

    public SearchResult(List<T> result, PagingCriteria pagingCriteria) {
        this.result = result;
        this.pagingCriteria = pagingCriteria;
    }

    public List<T> getResult() {
        return result;
    }

    public PagingCriteria getPagingCriteria() {
        return pagingCriteria;
    }
}
