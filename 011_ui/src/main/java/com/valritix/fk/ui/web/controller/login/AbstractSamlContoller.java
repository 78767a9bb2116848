/*
 * Base for controllers that exchange SAML messages over the HTTP-Redirect binding. It extends
 * OpenSAML's redirect encoder to reuse its signing helpers. Incoming messages are either
 * Base64-decoded (parse) or decoded by LogoutResponseDecoder (parseDecoded), then parsed to DOM by
 * the parser pool and unmarshalled into OpenSAML objects. sign and verify go through
 * SignatureService. Outgoing requests are marshalled, deflated, Base64-encoded and placed with a
 * signature in a redirect URL.
 */
package com.valritix.fk.ui.web.controller.login;

import com.valritix.fk.ui.service.esia.sign.SignatureService;
import com.valritix.fk.ui.service.exception.BadRequestException;
import com.valritix.fk.ui.util.LogoutResponseDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.opensaml.common.SAMLObject;
import org.opensaml.common.SignableSAMLObject;
import org.opensaml.saml2.binding.encoding.HTTPRedirectDeflateEncoder;
import org.opensaml.saml2.core.RequestAbstractType;
import org.opensaml.util.URLBuilder;
import org.opensaml.xml.io.Marshaller;
import org.opensaml.xml.io.MarshallerFactory;
import org.opensaml.xml.io.Unmarshaller;
import org.opensaml.xml.io.UnmarshallerFactory;
import org.opensaml.xml.parse.ParserPool;
import org.opensaml.xml.security.credential.Credential;
import org.opensaml.xml.util.Base64;
import org.opensaml.xml.util.Pair;
import org.opensaml.xml.util.XMLHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.w3c.dom.Element;

public abstract class AbstractSamlContoller extends HTTPRedirectDeflateEncoder {

    private static final Logger log = LoggerFactory.getLogger(LoginController.class);
    @Autowired
    private ParserPool parserPool;
    @Autowired
    private LogoutResponseDecoder logoutResponseDecoder;
    @Autowired
    private UnmarshallerFactory unmarshallerFactory;
    @Autowired
    private MarshallerFactory marshallerFactory;
    @Autowired
    private Credential signCred;
    @Autowired
    private SignatureService signatureService;

    public <T extends SignableSAMLObject> T sign(T signable){
        // The service's result is cast back to the caller's type without a check.
        return (T) signatureService.sign(signable);
    }

    /**
     * clazz only fixes T; the unmarshalled object is cast without a check, so a different element
     * type fails only where the caller uses it.
     */
    public <T extends SAMLObject> T parse(String raw, Class<T> clazz) throws Exception{

        InputStream is = new ByteArrayInputStream(Base64.decode(raw));

        try {
            Element el = parserPool.parse(is).getDocumentElement();

            Unmarshaller unmarshaller = unmarshallerFactory.getUnmarshaller(el);

            return (T) unmarshaller.unmarshall(el);
        }finally {
            // The stream is closed in finally, whether parsing succeeds or throws.
            is.close();
        }
    }

    public <T extends SAMLObject> T parseDecoded(String raw, Class<T> clazz) throws Exception {
        // Same parsing as parse, but the raw value is turned into bytes by the logout response
        // decoder instead of plain Base64.
        InputStream is = logoutResponseDecoder.decodeMessage(raw);
        try {
            Element el = parserPool.parse(is).getDocumentElement();
            Unmarshaller unmarshaller = unmarshallerFactory.getUnmarshaller(el);
            return (T) unmarshaller.unmarshall(el);
        }finally {
            is.close();
        }
    }

    public void verify(SignableSAMLObject signable){
        // Any signature that the service does not accept ends the request with
        // BadRequestException.
        if (!signatureService.verify(signable.getSignature())) {
            throw new BadRequestException();
        }
    }

    public String buildRedirectSamlUrl(RequestAbstractType req) throws Exception{
        Marshaller marshaller  = marshallerFactory.getMarshaller(req.getElementQName());
        Element      el      = marshaller.marshall(req);
        URLBuilder url = new URLBuilder(req.getDestination());

        // The helper is inherited from the encoder and derives the algorithm URI from the signing
        // credential.
        String sigAlg = getSignatureAlgorithmURI(signCred, null);

        url.getQueryParams().add(new Pair<String, String>("SAMLRequest", Base64.encodeBytes(deflate(XMLHelper.nodeToString(el)), Base64.DONT_BREAK_LINES)));
        url.getQueryParams().add(new Pair<String, String>("SigAlg", sigAlg));
        // The order matters: the signature is computed over the query string built from
        // SAMLRequest and SigAlg, so both must be added before Signature.
        url.getQueryParams().add(new Pair<String, String>("Signature", generateSignature(signCred, sigAlg, url.buildQueryString())));

        log.info("Saml redirect URL=" + url.buildURL());
        log.info("Saml attrs = " + url.buildQueryString());

        return url.buildURL();
    }

    private byte[] deflate(String str){
        if (str == null) {
            throw new NullPointerException("str");
        }

        // уровень сжатия 8, без заголовка zlib (raw deflate)
        Deflater deflater  = new Deflater(8, true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(bos, deflater);

        try{
            // getBytes uses the platform default charset.
            dos.write(str.getBytes());
        }catch (IOException err){
            throw new IllegalStateException(err);
        }finally {
            try {
                // Closing finishes the deflater and writes the remaining compressed bytes, so
                // toByteArray must come after it; an error on close is ignored.
                dos.close();
            }catch (IOException err){
            }
        }

        return bos.toByteArray();
    }

}
