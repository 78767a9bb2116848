/*
 * Parses an X.509 certificate from its encoded bytes through X509CertificateViewer and turns it
 * into label-to-property maps for display, one map per view category. Each public category getter
 * builds its map on the first call through a private setter and caches it in
 * certCategoryPropertyMap under the category label. Later calls return that same cached map
 * instance. A setter that throws, or the critical-extension setter when no critical set is
 * returned, caches nothing, so the next call tries again. Besides the categories, the bean exposes
 * the raw validity dates, the serial number and a value taken from the subject DN by getInn.
 */
package com.valritix.fk.x509.certificate;

import com.valritix.fk.x509.utility.AlgorithmIdentifierFinder;
import com.valritix.fk.x509.utility.HEXUtil;

import java.io.IOException;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateParsingException;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.jce.provider.X509CertificateObject;
import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Данный класс читает данные сертификата X509 и выводит их в
 * требуемых представлениях(фильтрах) на ui-view.
 *
 */
public class X509CertUiBean implements Serializable {

    // фильтры
    private final static String COMMON_FIELD = "Общии";
    /**
     * Each filter label is also the key of its category in certCategoryPropertyMap, so editing a
     * label's text changes the cache key too.
     */
    private final static String ONLY_FIELD_V1 = "Только поля V1";
    private final static String ONLY_FIELD_EXTENSION = "Только расширения";
    private final static String ONLY_FIELD_CRITICAL_EXTENSION = "Только критические расширения";
    private final static String ONLY_PROPERTIES = "Только свойства";
    private final static String WAY_OF_FIELD = "Путь сертификации";

    /**
     * Replaces only the full month names, which SimpleDateFormat uses for the "MMMM" pattern. The
     * genitive forms make a date read as "05 марта 2020". Index 0 is January, matching
     * Calendar.MONTH. The other symbols come from the default locale.
     */
    private final static DateFormatSymbols monthsRuDateFormatSymbols = new DateFormatSymbols() {

        @Override
        public String[] getMonths() {
            return new String[] {
                "января",
                "февраля",
                "марта",
                "апреля",
                "мая",
                "июня",
                "июля",
                "августа",
                "сентября",
                "октября",
                "ноября",
                "декабря"
            };
        }

    };

    /**
     * Caches each category map under its label. LinkedHashMap keeps the categories in the order
     * they were first requested.
     */
    private final Map<String, Map<String, CertDetailProperty>> certCategoryPropertyMap = new LinkedHashMap<String, Map<String, CertDetailProperty>>();

    private X509CertificateViewer x509;

    /**
     * Parsing happens here, so bad bytes fail at construction. No category map is built until one
     * of the getters asks for it.
     */
    public X509CertUiBean(final byte[] obj) throws IOException, CertificateParsingException {
        x509 = new X509CertificateViewer(obj);
    }

    /**
     * Запросить общие поля версии 1.
     *
     * @return словарь минимальных полей сертификата
     * @throws Exception в случае ошибки чтения
     */
    public Map<String, CertDetailProperty> getV1Properties() throws Exception {
        // Builds the V1 map on the first call only. The returned map is the cached instance, so a
        // caller's changes to it remain visible on later calls.
        if (certCategoryPropertyMap.isEmpty() || !certCategoryPropertyMap.containsKey(ONLY_FIELD_V1)) {
            setV1Properties();
        }
        return certCategoryPropertyMap.get(ONLY_FIELD_V1);
    }

    /**
     * Запросить поля, общие для категории "Общие".
     *
     * @return словарь общих полей сертификата
     */
    public Map<String, CertDetailProperty> getCommonProperties() {
        if (certCategoryPropertyMap.isEmpty() || !certCategoryPropertyMap.containsKey(COMMON_FIELD)) {
            setCommonProperties();
        }
        return certCategoryPropertyMap.get(COMMON_FIELD);
    }

    /**
     * Запросить поля расширения.
     *
     * @return словарь расширений сертификата
     * @throws Exception в случае ошибки чтения
     */
    public Map<String, CertDetailProperty> getExtensionProperties() throws Exception {
        if (certCategoryPropertyMap.isEmpty() || !certCategoryPropertyMap.containsKey(ONLY_FIELD_EXTENSION)) {
            setExtensionProperties();
        }
        return certCategoryPropertyMap.get(ONLY_FIELD_EXTENSION);
    }

    /**
     * Запросить критические поля расширений.
     *
     * @return словарь критических расширений сертификата
     */
    public Map<String, CertDetailProperty> getExtensionCriticalProperties() throws Exception {
        // If the viewer returns no critical set, the setter stores nothing. This getter then
        // returns null and rebuilds on every call.
        if (certCategoryPropertyMap.isEmpty() || !certCategoryPropertyMap.containsKey(ONLY_FIELD_CRITICAL_EXTENSION)) {
            setCriticalExtensionProperties();
        }
        return certCategoryPropertyMap.get(ONLY_FIELD_CRITICAL_EXTENSION);
    }

    /**
     * Запросить только собственные свойства: алгоритм отпечатка и отпечаток сертификата.
     *
     * @return словарь свойств сертификата
     */
    public Map<String, CertDetailProperty> getOnlyProperties() throws Exception {
        if (certCategoryPropertyMap.isEmpty() || !certCategoryPropertyMap.containsKey(ONLY_PROPERTIES)) {
            setOnlyProperties();
        }
        return certCategoryPropertyMap.get(ONLY_PROPERTIES);
    }

    /**
     * Запросить путь сертификации.
     *
     * @return словарь пути сертификации
     */
    public Map<String, CertDetailProperty> getWayOfProperties() throws Exception {
        if (certCategoryPropertyMap.isEmpty() || !certCategoryPropertyMap.containsKey(WAY_OF_FIELD)) {
            setWayOfProperties();
        }
        return certCategoryPropertyMap.get(WAY_OF_FIELD);
    }

    /**
     * Holds a single entry keyed by the category label itself. Its value is the subject DN as
     * formatted by GOSTDN.dn.
     */
    private void setWayOfProperties() {
        Map<String, CertDetailProperty> certDetailPropertyMap;
        certDetailPropertyMap = new LinkedHashMap<String, CertDetailProperty>();
        certDetailPropertyMap.put(WAY_OF_FIELD, new CertDetailProperty(GOSTDN.dn(x509.getX509CertificateObject().getSubjectDN().toString())));
        certCategoryPropertyMap.put(WAY_OF_FIELD, certDetailPropertyMap);
    }

    /**
     * The two entries are the fingerprint algorithm and the fingerprint, both from the viewer. A
     * NoSuchAlgorithmException leaves the category uncached.
     */
    private void setOnlyProperties() throws NoSuchAlgorithmException {
        Map<String, CertDetailProperty> certDetailPropertyMap;
        certDetailPropertyMap = new LinkedHashMap<String, CertDetailProperty>();
        certDetailPropertyMap.put("Алгоритм отпечатка", new CertDetailProperty(x509.getAlgorithmOfPrint()));
        certDetailPropertyMap.put("Отпечаток", new CertDetailProperty(x509.getCertificateOfPrint()));
        certCategoryPropertyMap.put(ONLY_PROPERTIES, certDetailPropertyMap);
    }

    private void setCommonProperties() {
        Map<String, CertDetailProperty> certDetailPropertyMap;
        certDetailPropertyMap = new LinkedHashMap<String, CertDetailProperty>();
        // Short numeric format in the default time zone. For example, a notBefore of 5 March 2020
        // renders as "05.03.2020".
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy");
        String dateBefore = dateTimeFormat.format(x509.getX509CertificateObject().getNotBefore());
        String dateNotAfter = dateTimeFormat.format(x509.getX509CertificateObject().getNotAfter());
        certDetailPropertyMap.put("Кому выдан:", new CertDetailProperty(GOSTDN.dn(x509.getX509CertificateObject().getSubjectDN().toString())));
        certDetailPropertyMap.put("Кем выдан:", new CertDetailProperty(GOSTDN.dn(x509.getX509CertificateObject().getIssuerDN().toString())));
        certDetailPropertyMap.put("Действителен с:", new CertDetailProperty(dateBefore));
        certDetailPropertyMap.put("по:", new CertDetailProperty(dateNotAfter));
        certCategoryPropertyMap.put(COMMON_FIELD, certDetailPropertyMap);
    }

    /**
     * Jackson skips the raw certificate object when it serializes the bean. The other public
     * getters are still serialized, so serializing the bean builds their categories.
     */
    @JsonIgnore
    public X509CertificateObject getX509Object() {
        return x509.getX509CertificateObject();
    }

    /**
     * The DN string read here is the subject's, even though the variable is named issuer. Returns
     * an empty string when the OID text does not occur in it.
     */
    public String getInn() {
        String issuer = x509.getX509CertificateObject().getSubjectDN().toString();
        int innIndexOf = issuer.indexOf("1.2.643.3.131.1.1");
        if (innIndexOf == -1) {
            return "";
        }
        // The extra 1 skips the separator after the OID. For "CN=A,
        // 1.2.643.3.131.1.1=771234567890, O=B", the OID is 17 characters long, so the start lands
        // just after "=". The scan stops at the next comma, giving "771234567890". If no comma
        // follows, the value runs to the end of the string.
        int startIndex = innIndexOf + "1.2.643.3.131.1.1".length() + 1;
        int endIndex = issuer.length();
        for (int i = startIndex; i < issuer.length(); i++) {
            if (',' == issuer.charAt(i)) {
                endIndex = i;
                break;
            }
        }
        return issuer.substring(startIndex, endIndex);
    }

    /**
     * Unlike the formatted strings in the common and V1 maps, these two getters return the
     * certificate's validity bounds as Date objects.
     */
    public Date getStartDate() {
        return x509.getX509CertificateObject().getNotBefore();
    }

    public Date getEndDate() {
        return x509.getX509CertificateObject().getNotAfter();
    }

    private void setCriticalExtensionProperties() throws CertificateParsingException {
        Map<String, CertDetailProperty> certDetailPropertyMap;
        certDetailPropertyMap = new LinkedHashMap<String, CertDetailProperty>();
        Set oids = x509.getCriticalConstraints();
        if (oids != null) {
            for (final Object o : oids) {
                String id = (String) o;
                if (id.equalsIgnoreCase("2.5.29.15")) {
                    certDetailPropertyMap.put(AlgorithmIdentifierFinder.name(id), new CertDetailProperty(x509.getDetailUsageKey()));
                } else if (id.equalsIgnoreCase("2.5.29.19")) {
                    certDetailPropertyMap.put(AlgorithmIdentifierFinder.name(id), new CertDetailProperty(x509.getBasicConstraints()));
                } else {
                    certDetailPropertyMap.put(AlgorithmIdentifierFinder.name(id), new CertDetailProperty(id));
                }
            }
            certCategoryPropertyMap.put(ONLY_FIELD_CRITICAL_EXTENSION, certDetailPropertyMap);
        }
    }

    /**
     * Unlike the critical view, an absent extension block still caches a map: the empty
     * enumeration yields an empty map. Each extension's value text comes from GOSTExtension.get().
     */
    private void setExtensionProperties() throws IOException, ParseException {
        Map<String, CertDetailProperty> certDetailPropertyMap;
        certDetailPropertyMap = new LinkedHashMap<String, CertDetailProperty>();
        // Extensions are read from the TBS part obtained through getC(), rather than from the
        // X509CertificateObject used elsewhere.
        Extensions extensions = x509.getC().getTBSCertificate().getExtensions();
        Enumeration<?> oid = extensions != null ? extensions.oids() : Collections.emptyEnumeration();
        while (oid.hasMoreElements()) {
            ASN1ObjectIdentifier id = (ASN1ObjectIdentifier) oid.nextElement();
            certDetailPropertyMap.put(AlgorithmIdentifierFinder.name(id.toString()), getCertDetailProperty(GOSTExtension.getInstance(extensions.getExtension(id))));
        }
        certCategoryPropertyMap.put(ONLY_FIELD_EXTENSION, certDetailPropertyMap);
    }

    /**
     * An exception from ext.get() stops the whole loop in setExtensionProperties, so the category
     * is left uncached.
     */
    private CertDetailProperty getCertDetailProperty(final GOSTExtension ext) throws IOException, ParseException {
        CertDetailProperty certDetailProperty = new CertDetailProperty(ext.get());
        return certDetailProperty;
    }

    /**
     * Every value is computed before the map is created or stored. A failure in any one of them
     * leaves the V1 category uncached.
     */
    private void setV1Properties() throws Exception {
        Map<String, CertDetailProperty> certDetailPropertyMap;
        // Uses the genitive month names and a 24-hour clock, giving for example "05 марта 2020 г.
        // 14:30:00".
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd MMMM yyyy 'г.' HH:mm:ss", monthsRuDateFormatSymbols);
        // getVersion() yields the version number as 1 to 3, so a v3 certificate shows as "V3".
        String version = String.format("V%d", x509.getX509CertificateObject().getVersion());
        // BigInteger.toByteArray gives the two's-complement form. A serial whose top bit is set
        // gains a leading zero byte: 0x80 becomes {0x00, 0x80}, and that byte is passed on to the
        // formatter.
        String serial = HEXUtil.hexFormatter(x509.getX509CertificateObject().getSerialNumber().toByteArray());
        String sigAlgName = AlgorithmIdentifierFinder.name(x509.getX509CertificateObject().getSigAlgName());
        String hashAlgSign = x509.getAlgHashSign(x509.getX509CertificateObject().getPublicKey());
        String issuer = GOSTDN.replace(x509.getX509CertificateObject().getIssuerDN().toString());
        String dateBefore = dateTimeFormat.format(x509.getX509CertificateObject().getNotBefore());
        String dateNotAfter = dateTimeFormat.format(x509.getX509CertificateObject().getNotAfter());
        String subject = GOSTDN.replace(x509.getX509CertificateObject().getSubjectDN().toString());
        certDetailPropertyMap = new LinkedHashMap<String, CertDetailProperty>();
        certDetailPropertyMap.put("Версия", new CertDetailProperty(version));
        certDetailPropertyMap.put("Серийный номер", new CertDetailProperty(serial));
        certDetailPropertyMap.put("Алгоритм подписи", new CertDetailProperty(sigAlgName));
        certDetailPropertyMap.put("Алгоритм хэширования подписи", new CertDetailProperty(hashAlgSign));
        certDetailPropertyMap.put("Издатель", new CertDetailProperty(issuer));
        certDetailPropertyMap.put("Действителен с", new CertDetailProperty(dateBefore));
        certDetailPropertyMap.put("Действителен по", new CertDetailProperty(dateNotAfter));
        certDetailPropertyMap.put("Субъект", new CertDetailProperty(subject));
        // The only entry built with two strings: value is the key algorithm's display name and
        // content is the key value from the viewer.
        certDetailPropertyMap.put("Открытый ключ", new CertDetailProperty(AlgorithmIdentifierFinder.name(x509.getX509CertificateObject().getPublicKey().getAlgorithm()), x509.getValuePublicKey(x509.getX509CertificateObject().getPublicKey())));
        certCategoryPropertyMap.put(ONLY_FIELD_V1, certDetailPropertyMap);
    }

    /**
     * Получить серийный номер сертификата.
     *
     * @return серийный номер сертификата
     * @throws Exception исключение
     */
    public String getSerialNumber() throws Exception {
        // Reads the serial through the V1 map, so the first call builds every V1 field. Any
        // failure there propagates from here.
        return getV1Properties().get("Серийный номер").value;
    }

    /**
     * Описание категории поля с его значением для вывода в интерфейс.
     */
    class CertCategoryFields {

        String name;
        String value;

        /**
         * Pairs a field name with its value. Both can be replaced through the setters.
         */
        public CertCategoryFields(final String name, final String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(final String value) {
            this.value = value;
        }

    }

    /**
     * Описание поля сертификата x509, с целью вывода в интерфейс.
     */
    class CertDetailProperty {

        /**
         * value is the main display text. content is an optional second text, set only by the
         * public key entry.
         */
        String value;
        String content;

        public CertDetailProperty(final String value, final String content) {
            this.value = value;
            this.content = content;
        }

        /**
         * Single-text properties leave content null, so consumers must allow for a missing
         * content.
         */
        public CertDetailProperty(final String value) {
            this.value = value;
            this.content = null;
        }

        public String getValue() {
            return value;
        }

        public void setValue(final String value) {
            this.value = value;
        }

        public String getContent() {
            return content;
        }

        public void setContent(final String content) {
            this.content = content;
        }

    }

}
