/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.valritix.fk.x509.certificate;

public class GOSTIssuerDN {

}
