/*
 * Serves the payer identity document types in several forms. Every method reads through the DAO in
 * a read-only transaction. Types are split by a default flag into those shown on the search form
 * and the additional ones. The additional ones are also converted into DTOs for the page script.
 */
package com.valritix.fk.ui.service;

import com.valritix.fk.dbaccess.dao.DocumentTypesDao;
import com.valritix.fk.dbaccess.model.DocumentTypes;
import com.valritix.fk.ui.web.controller.charges.model.DocumentTypeDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Справочник видов документов, удостоверяющих плательщика
 */
@Component
public class DocumentTypesService {

    @Autowired
    private DocumentTypesDao documentTypesDao;

    /** Все виды документов по коду вида */
    @Transactional(readOnly = true)
    public Map<String, DocumentTypes> getAllDocsAsMap() {
        // LinkedHashMap keeps the DAO's order. If two records share a type, the later record's
        // value replaces the earlier one, while the key keeps its first position.
        Map<String, DocumentTypes> result = new LinkedHashMap<String, DocumentTypes>();
        for (DocumentTypes doc : documentTypesDao.getAll()) {
            result.put(doc.getType(), doc);
        }
        return result;
    }

    /** Виды документов, показываемые на форме поиска по умолчанию */
    @Transactional(readOnly = true)
    public List<DocumentTypes> getDefaultDocuments() {
        // A true flag selects the default types; getDocumentsExceptDefault passes false to get the
        // rest.
        return documentTypesDao.getAllByDefault(true);
    }

    /** Дополнительные виды документов */
    @Transactional(readOnly = true)
    public List<DocumentTypes> getDocumentsExceptDefault() {
        return documentTypesDao.getAllByDefault(false);
    }

    /** Дополнительные виды документов для скрипта страницы (JSON) */
    @Transactional(readOnly = true)
    public List<DocumentTypeDTO> getJsonDocTypes() {
        List<DocumentTypeDTO> result = new ArrayList<DocumentTypeDTO>();
        // Uses the same non-default query as getDocumentsExceptDefault, but copies each record
        // into a DTO so the page receives plain values.
        for (DocumentTypes doc : documentTypesDao.getAllByDefault(false)) {
            DocumentTypeDTO dto = new DocumentTypeDTO();
            dto.setType(doc.getType());
            // A document type with no linked country gets a null country code instead of causing a
            // NullPointerException.
            dto.setCountryCode(doc.getCountries() == null ? null : doc.getCountries().getCode());
            dto.setLabel(doc.getLabel());
            dto.setSeriesEdited(doc.isIsSeriesEdited());
            dto.setMaxLengthNumber(doc.getMaxLengthNumber());
            dto.setMaxLengthSeries(doc.getMaxLengthSeries());
            dto.setHtmlAttrsNumber(doc.getHtmlAttrsNumber());
            dto.setHtmlAttrsSeries(doc.getHtmlAttrsSeries());
            result.add(dto);
        }
        return result;
    }
}
