package com.valritix.fk.x509.certificate;

import com.valritix.fk.x509.utility.HEXUtil;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.util.encoders.Hex;

/**
 * Обработчик расширения Идентификатор ключа субъекта.
 *
 */
public class GOSTSubjectKeyIdentifier {

    private final Extension extension;

    private GOSTSubjectKeyIdentifier(final Extension extension) {
        this.extension = extension;
    }

    /**
     * Создание экземпляра для расширения Идентификатор ключа субъекта.
     *
     * @param extension расширения сертификата
     * @return экземпляр GOSTSubjectKeyIdentifier
     */
    public static GOSTSubjectKeyIdentifier getInstance(Extension extension) {
        return new GOSTSubjectKeyIdentifier(extension);
    }

    /**
     * Получить описание для расширения Идентификатор ключа субъекта.
     *
     * @return идентификатор субъекта
     * @throws IOException ошибка разбора расширения
     */
    public String get() throws IOException {
        // Returned unchanged when the inner value is not an octet string.
        String issuerSign = "";
        // The extension value is an OCTET STRING holding DER. For this extension that inner DER is
        // itself an OCTET STRING carrying the key identifier bytes. Malformed bytes raise
        // IOException.
        ASN1Primitive asn1Primitive = ASN1Primitive.fromByteArray(extension.getExtnValue().getOctets());
        if (asn1Primitive instanceof ASN1OctetString) {
            ASN1OctetString oct = (ASN1OctetString) asn1Primitive;
            issuerSign = HEXUtil.hexFormatter(new String(Hex.encode(oct.getOctets())), false);
        }
        return issuerSign;
    }

}
