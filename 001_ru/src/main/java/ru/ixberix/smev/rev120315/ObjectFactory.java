/*
 * JAXB registry for this package's types. Each create method returns a new, empty instance with no
 * fields set. Registering the factory lets a JAXBContext built from this package discover the
 * classes it lists.
 */
package ru.ixberix.smev.rev120315;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Returns an envelope whose Message and MessageData are both null; set both before
     * marshalling.
     */
    public BaseMessageType createBaseMessageType() {
        return new BaseMessageType();
    }

    public MessageType createMessageType() {
        return new MessageType();
    }

    public OrgExternalType createOrgExternalType() {
        return new OrgExternalType();
    }

    public MessageDataType createMessageDataType() {
        return new MessageDataType();
    }

    public AppDataType createAppDataType() {
        return new AppDataType();
    }

    public AppDocumentType createAppDocumentType() {
        return new AppDocumentType();
    }

    public ReferenceType createReferenceType() {
        return new ReferenceType();
    }

    public PacketIdsType createPacketIdsType() {
        return new PacketIdsType();
    }

    public PacketIdType createPacketIdType() {
        return new PacketIdType();
    }

    public SubMessagesType createSubMessagesType() {
        return new SubMessagesType();
    }

    public SubMessageType createSubMessageType() {
        return new SubMessageType();
    }

}
