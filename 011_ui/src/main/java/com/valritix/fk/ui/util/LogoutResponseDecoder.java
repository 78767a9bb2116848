/*
 * Spring-managed SAML HTTP-Redirect deflate decoder whose only change is declaring decodeMessage
 * public; decoding itself is entirely inherited.
 */
package com.valritix.fk.ui.util;

import java.io.InputStream;

import org.opensaml.saml2.binding.decoding.HTTPRedirectDeflateDecoder;
import org.opensaml.ws.message.decoder.MessageDecodingException;
import org.springframework.stereotype.Component;

@Component
public class LogoutResponseDecoder extends HTTPRedirectDeflateDecoder {

    @Override
    public InputStream decodeMessage(String message) throws MessageDecodingException {
        return super.decodeMessage(message);
    }
}
