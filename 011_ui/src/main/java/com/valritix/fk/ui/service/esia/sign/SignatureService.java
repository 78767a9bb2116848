package com.valritix.fk.ui.service.esia.sign;

import org.opensaml.common.SignableSAMLObject;
import org.opensaml.xml.signature.Signature;

public interface SignatureService {

    /**
     * Attaches a new signature made with the configured credential, then returns the same object,
     * marshalled and signed.
     */
    SignableSAMLObject sign(SignableSAMLObject signable);

    /**
     * @param signature the signature
     * @return true if the signature has valid form, and it is signed by the specified credential.
     */
    boolean verify(Signature signature);

}
