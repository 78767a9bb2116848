package com.valritix.fk.dbaccess.model.audit;

/**
 * Сущность, значение которой записывается в аудит её кодом.
 */
public interface CodedEntity {

    String getLoggedCode();
}
