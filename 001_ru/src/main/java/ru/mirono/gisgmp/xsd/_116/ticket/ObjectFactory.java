/*
 * Registry that JAXB calls to create TicketType instances for this package.
 */
package ru.mirono.gisgmp.xsd._116.ticket;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public TicketType createTicketType() {
        return new TicketType();
    }

}
