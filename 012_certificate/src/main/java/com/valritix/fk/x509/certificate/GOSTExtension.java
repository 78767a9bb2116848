/*
 * Dispatches a certificate extension to the formatter that matches its OID and returns that
 * formatter's text. get compares the extension ID against eleven identifiers in a fixed order,
 * builds the matching wrapper through its getInstance and calls its get. Any other OID falls back
 * to the string form of the parsed value. IOException and ParseException from the formatters pass
 * straight through to the caller.
 */
package com.valritix.fk.x509.certificate;

import java.io.IOException;
import java.text.ParseException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.Extension;

public class GOSTExtension {


    private Extension extension;

    /**
     * This OID is not among the Bouncy Castle Extension constants, so get compares the extension
     * ID against this public instance.
     */
    public static final ASN1ObjectIdentifier issuerSignTool = new ASN1ObjectIdentifier("1.2.643.100.112");

    /**
     * Protected rather than private, so a subclass can wrap an extension; other callers go through
     * getInstance.
     */
    protected GOSTExtension(Extension extension) {

        this.extension = extension;

    }

    public static GOSTExtension getInstance(Extension extension) {

        return new GOSTExtension(extension);

    }

    /**
     * Delegates to Extension.getParsedValue, which decodes the extension's octets into an ASN.1
     * object.
     */
    public ASN1Encodable getParsedValue() {

        return extension.getParsedValue();

    }

    public String get() throws IOException, ParseException {


        if (extension.getExtnId().equals(Extension.keyUsage)) {

            return GOSTKeyUsage.getInstance(extension).get();

        } else if(extension.getExtnId().equals(Extension.extendedKeyUsage)) {

            return GOSExtendedKeyUsage.getInstance(extension).get();

        } else if(extension.getExtnId().equals(Extension.basicConstraints)) {

            return GOSTBasicConstraints.getInstance(extension).get();

        } else if(extension.getExtnId().equals(issuerSignTool)) {

            return GOSTIssuerSignTool.getInstance(extension).get();

        } else if(extension.getExtnId().equals(Extension.certificatePolicies)) {

            return GOSTCertificatePolicies.getInstance(extension).get();

        }else if(extension.getExtnId().equals(Extension.authorityKeyIdentifier)) {

            return GOSTAuthorityKeyIdentifier.getInstance(extension).get();

        }else if(extension.getExtnId().equals(Extension.subjectKeyIdentifier)) {

            return GOSTSubjectKeyIdentifier.getInstance(extension).get();

        }else if(extension.getExtnId().equals(Extension.cRLDistributionPoints)) {

            return GOSTCRLDistributionPoints.getInstance(extension).get();

        }else if(extension.getExtnId().equals(Extension.privateKeyUsagePeriod)) {

            return GOSTPrivateKeyUsagePeriod.getInstance(extension).get();

        }else if(extension.getExtnId().equals(Extension.authorityInfoAccess)) {

            return GOSTAuthorityInfoAccess.getInstance(extension).get();

        }else if(extension.getExtnId().equals(Extension.subjectAlternativeName)) {

            return GOSTSubjectAlternativeName.getInstance(extension).get();

        }

        // Fallback for any OID not listed above, printing the Bouncy Castle toString of the
        // decoded value.
        return extension.getParsedValue().toString();

    }
}
