/*
 * JAXB registry for the commission-registration package: each factory method returns a new, empty
 * request or response object for the binding runtime to fill.
 */
package ru.mirono.schemas.spg.merchant.service.register.commission.v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	
	public ObjectFactory() {
	}
	
	public RegisterCommissionResponseType createRegisterCommissionResponseType() {
		return new RegisterCommissionResponseType();
	}
	
	public RegisterCommissionRequestType createRegisterCommissionRequestType() {
		return new RegisterCommissionRequestType();
	}
	
}
