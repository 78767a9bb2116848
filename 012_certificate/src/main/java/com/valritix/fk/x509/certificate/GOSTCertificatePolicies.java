/*
 * Renders the certificate policies extension as numbered policy entries. get splits ASN1Parser's
 * dump of the decoded value on ';' and treats every piece as a policy identifier. The identifier
 * is replaced by a signature tool class label when the table filled in the constructor holds it,
 * and printed unchanged otherwise. Entries are concatenated with no separator.
 */
package com.valritix.fk.x509.certificate;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Extension;

/**
 * Extension - политики сертификатов (2.5.29.32).
 */
public class GOSTCertificatePolicies {

    private final Extension extension;
    /**
     * Lookup from policy OID to label, filled once per instance in the constructor and only read
     * by get.
     */
    private final Map<String, String> policy = new HashMap<String, String>();
    /**
     * The counter lives on the instance, so a second get on the same object carries on numbering
     * from where the first stopped; getInstance always builds a new object that starts from 1.
     */
    private int politicCount;

    private GOSTCertificatePolicies(Extension extension) {

        policy.put("1.2.643.100.113.1", "Класс средства ЭП КС1");
        policy.put("1.2.643.100.113.2", "Класс средства ЭП КС2");
        policy.put("1.2.643.100.113.3", "Класс средства ЭП КС3");
        policy.put("1.2.643.100.113.4", "Класс средства ЭП КВ1");
        policy.put("1.2.643.100.113.5", "Класс средства ЭП КС2");
        policy.put("1.2.643.100.113.6", "Класс средства ЭП КА1");

        this.extension = extension;
   }

    public static GOSTCertificatePolicies getInstance(Extension extension) {
        return new GOSTCertificatePolicies(extension);
    }

    public String get() throws IOException {

        String result = "";

        ASN1Primitive asn1Primitive = ASN1Primitive.fromByteArray(extension.getExtnValue().getOctets());

        String dump = ASN1Parser.dumpAsString(asn1Primitive);

        String[] split = dump.split(";");

        for (String part : split) {

            StringBuilder politic = new StringBuilder();

            politic
                    .append("[")
                    .append(Integer.toString(++politicCount))
                    .append("]")
                    .append("Политика сертификата: ");

            politic.append("Идентификатор политики=");

            if (policy.containsKey(part)){

                politic.append(policy.get(part));

            }else{

                politic.append(part);

            }

            result += politic.toString();
        }

        return result;

    }

}
