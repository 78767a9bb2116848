/*
 * Holds one commission-registration request as JAXB maps it to and from XML. With field access,
 * JAXB reads and writes the fields directly and emits them in the order header, commission,
 * signature. The getters and setters only read or replace the references, with no checks.
 */
package ru.mirono.schemas.spg.merchant.service.register.commission.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

import ru.mirono.schemas.spg.service.common.v1.CommissionType;
import ru.mirono.schemas.spg.service.common.v1.HeaderRequestType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisterCommissionRequestType", propOrder = {
		"requestHeader",
		"commission",
		"signature"
})
public class RegisterCommissionRequestType {

	// Marked required in the schema mapping, but the setters accept null, so callers must set the
	// header and the commission before sending.
	@XmlElement(required = true)
	protected HeaderRequestType requestHeader;
	@XmlElement(required = true)
	protected CommissionType commission;
	// Optional XML digital signature, written as a Signature element in the xmldsig namespace
	// instead of this package's namespace.
	@XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
	protected SignatureType signature;

	public HeaderRequestType getRequestHeader() {
		return requestHeader;
	}

	public void setRequestHeader(HeaderRequestType value) {
		this.requestHeader = value;
	}

	public CommissionType getCommission() {
		return commission;
	}

	public void setCommission(CommissionType value) {
		this.commission = value;
	}

	public SignatureType getSignature() {
		return signature;
	}

	public void setSignature(SignatureType value) {
		this.signature = value;
	}
}
