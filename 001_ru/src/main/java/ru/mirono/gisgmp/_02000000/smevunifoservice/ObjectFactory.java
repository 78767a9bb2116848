package ru.mirono.gisgmp._02000000.smevunifoservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import ru.ixberix.smev.rev120315.BaseMessageType;

@XmlRegistry
public class ObjectFactory {

    private final static QName _UnifoTransferMsg_QNAME = new QName("http://mirono.ru/gisgmp/02000000/SmevUnifoService/", "UnifoTransferMsg");

    /*
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: ru.mirono.gisgmp._02000000.smevunifoservice
     */
    public ObjectFactory() {
    }

    /*
     * @return the registered JAXBElement instance
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/02000000/SmevUnifoService/", name = "UnifoTransferMsg")
    public JAXBElement<BaseMessageType> createUnifoTransferMsg(BaseMessageType value) {
        return new JAXBElement<BaseMessageType>(_UnifoTransferMsg_QNAME, BaseMessageType.class, null, value);
    }

}
