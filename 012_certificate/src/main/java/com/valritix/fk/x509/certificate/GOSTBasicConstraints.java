/*
 * Gives display text for the basic constraints extension: get never reads the wrapped extension
 * and always returns the same end-entity, no-path-length-limit string, with its two fields
 * separated by ';'.
 */
package com.valritix.fk.x509.certificate;

import org.bouncycastle.asn1.x509.Extension;

public class GOSTBasicConstraints {

    private final Extension extension;

    private GOSTBasicConstraints(Extension extension) {

        this.extension = extension;

    }

    public static GOSTBasicConstraints getInstance(Extension extension) {

        return new GOSTBasicConstraints(extension);

    }

    public String get(){

        return "Тип субъекта="
                + "Конечный субъект" + ";"
                + "Ограничение на длину пути="
                + "Отсутствует";

    }

}
