/*
 * Holds the reply to a commission registration as JAXB maps it from XML. Fields are emitted and
 * expected in the order response header, request header, result, signature. The accessors are
 * plain reads and writes of the fields.
 */
package ru.mirono.schemas.spg.merchant.service.register.commission.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

import ru.mirono.schemas.spg.service.common.v1.HeaderRequestType;
import ru.mirono.schemas.spg.service.common.v1.HeaderResponseType;
import ru.mirono.schemas.spg.service.common.v1.ResultResponseType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisterCommissionResponseType", propOrder = {
		"responseHeader",
		"requestHeader",
		"responseResult",
		"signature"
})
public class RegisterCommissionResponseType {

	@XmlElement(required = true)
	protected HeaderResponseType responseHeader;
	// Not annotated as required, unlike the response header and result, so a reply may omit it and
	// this field then stays null after unmarshalling.
	protected HeaderRequestType requestHeader;
	@XmlElement(required = true)
	protected ResultResponseType responseResult;
	// Optional signature element from the xmldsig namespace; it is null when the reply carries no
	// Signature.
	@XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
	protected SignatureType signature;

	public HeaderResponseType getResponseHeader() {
		return responseHeader;
	}

	public void setResponseHeader(HeaderResponseType value) {
		this.responseHeader = value;
	}

	public HeaderRequestType getRequestHeader() {
		return requestHeader;
	}

	public void setRequestHeader(HeaderRequestType value) {
		this.requestHeader = value;
	}

	public ResultResponseType getResponseResult() {
		return responseResult;
	}

	public void setResponseResult(ResultResponseType value) {
		this.responseResult = value;
	}

	public SignatureType getSignature() {
		return signature;
	}

	public void setSignature(SignatureType value) {
		this.signature = value;
	}
}
