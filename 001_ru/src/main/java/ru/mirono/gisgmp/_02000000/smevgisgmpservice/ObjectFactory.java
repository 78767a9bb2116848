package ru.mirono.gisgmp._02000000.smevgisgmpservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import ru.ixberix.smev.rev120315.BaseMessageType;

@XmlRegistry
public class ObjectFactory {

    private final static QName _GISGMPTransferMsg_QNAME = new QName("http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", "GISGMPTransferMsg");

    /*
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: ru.mirono.gisgmp._02000000.smevgisgmpservice
     */
    public ObjectFactory() {
    }

    /*
     * @return the registered JAXBElement instance
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", name = "GISGMPTransferMsg")
    public JAXBElement<BaseMessageType> createGISGMPTransferMsg(BaseMessageType value) {
        return new JAXBElement<BaseMessageType>(_GISGMPTransferMsg_QNAME, BaseMessageType.class, null, value);
    }

}
