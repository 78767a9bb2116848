/*
 * Maps each row of the CONFIG_PROPERTIES table to a code, value and description triple, with CODE
 * as the key that selects a row. The constants are CODE strings: code looks a setting up by one of
 * them and reads the value from that row. The mapping annotations sit on the getters, so the
 * persistence provider reads and writes state through these getters and setters rather than
 * through the fields.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * <b>Позиция в Сущности</b>: свойства из БД для раздела - ИС <br/>
 */
@Entity(name = "CONFIG_PROPERTIES")
public class ConfigProperties implements Serializable {

    /**
     * Each constant must match a CODE value stored in the table exactly. If a string here is
     * changed, lookups by that constant no longer find the existing row.
     */
    public static final String GIS_GMP_SERVICE_URL = "fk.ws.gis.gmp.service.url";
    public static final String GIS_GMP_POST_BLOCK_SENDER_ID = "fk.ws.gis.gmp.post.block.sender.id";
    public static final String GIS_GMP_SMEV_SETTINGS_SENDER_CODE = "fk.ws.gis.gmp.smev.settings.sender.code";
    public static final String GIS_GMP_SMEV_SETTINGS_SENDER_NAME = "fk.ws.gis.gmp.smev.settings.sender.name";
    public static final String GIS_GMP_SMEV_SETTINGS_RECIPIENT_CODE = "fk.ws.gis.gmp.smev.settings.recipient.code";
    public static final String GIS_GMP_SMEV_SETTINGS_RECIPIENT_NAME = "fk.ws.gis.gmp.smev.settings.recipient.name";
    public static final String GIS_GMP_SMEV_SETTINGS_SERVICE_NAME = "fk.ws.gis.gmp.smev.settings.service.name";
    public static final String GIS_GMP_SMEV_SETTINGS_TYPE_CODE = "fk.ws.gis.gmp.smev.settings.type.code";
    public static final String GIS_GMP_SMEV_SETTINGS_STATUS_CODE = "fk.ws.gis.gmp.smev.settings.status.code";
    public static final String GIS_GMP_SMEV_SETTINGS_EXCHANGE_TYPE = "fk.ws.gis.gmp.smev.settings.exchange.type";
    public static final String OTR_CRYPTO_SERVICE_URL = "fk.ws.crypto.otr.service.url";
    public static final String REG_SERVICE_URL = "fk.ws.portal.gis.gmp.service.url";
    public static final String SELF_SERVICE_URL = "fk.ws.sef.administration.gis.gmp.service.url";
    public static final String NEWS_IS_ENABLED = "fk.portal.news.is.enabled";
    /**
     * Three keys for the input, output and error directories of one file adapter; the paths
     * themselves live in VALUE.
     */
    public static final String RECEIVING_CLAIM_PROTOCOLS_DIR_IN = "fk.receiving.claim.protocol.file.adapter.input.directory";
    public static final String RECEIVING_CLAIM_PROTOCOLS_DIR_OUT = "fk.receiving.claim.protocol.file.adapter.output.directory";
    public static final String RECEIVING_CLAIM_PROTOCOLS_DIR_ERROR = "fk.receiving.claim.protocol.file.adapter.error.directory";
    public static final String FK_OUTPUT_ZIP_DIR = "fk.output.zip.directory";

    private String code;
    private String value;
    private String description;

    /**
     * The persistence provider needs this no-argument constructor to create instances when it
     * loads rows.
     */
    public ConfigProperties() {

    }

    /**
     * Leaves description null, which the nullable DESCRIPTION column accepts; VALUE is declared
     * non-null, so value must be set before the entity is saved.
     */
    public ConfigProperties(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public ConfigProperties(String code, String value, String description) {
        this.code = code;
        this.value = value;
        this.description = description;
    }

    @Id
    @Column(name = "CODE", unique = true, nullable = false)
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * This class does no length check. The 512 limit and the non-null rule are column settings
     * that only the database enforces when the row is written.
     */
    @Column(name = "VALUE", nullable = false, length = 512)
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Column(name = "DESCRIPTION", length = 512)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
