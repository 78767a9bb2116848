package com.valritix.fk.dbaccess.hibernate;

import java.util.Map;

/**
 * Entities implementing this are audited. Properties absent from the map are never logged, and the
 * map value is the parameter name used.
 */
public interface LoggingBean {

    /**
     * Получить Map аттрибут сущности - первичный ключ в данной map.
     * Значение по ключу - описание атрибута из схемы (поле DESCRIPTION в сущности EntityParams)
     *
     * @return
     */
    Map<String, String> getLoggingPropertiesMap();

    /**
     * Получить имя логгиреумой сущности.
     * Значение возвращаемое этим методом будет использовано в поле NAME сущности Entities
     *
     * @return
     */
    String getEntityName();

}
