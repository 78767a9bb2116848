package ru.ixberix.smev.rev120315;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MessageDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AppData" type="{http://smev.ixberix.ru/rev120315}AppDataType" minOccurs="0"/>
 *         &lt;element name="AppDocument" type="{http://smev.ixberix.ru/rev120315}AppDocumentType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageDataType", propOrder = { "appData", "appDocument" })
public class MessageDataType implements Serializable {

    // Both elements are optional in the schema. A missing element unmarshals to null, and a null
    // field is omitted on marshal.
    @XmlElement(name = "AppData")
    protected AppDataType appData;

    // propOrder keeps AppData before AppDocument, which matches the schema sequence. Reordering
    // the fields does not change the output.
    @XmlElement(name = "AppDocument")
    protected AppDocumentType appDocument;

    /*
     * @return possible object is {@link AppDataType }
     */
    public AppDataType getAppData() {
        return appData;
    }

    /*
     * @param value allowed object is {@link AppDataType }
     */
    public void setAppData(AppDataType value) {
        this.appData = value;
    }

    /*
     * @return possible object is {@link AppDocumentType }
     */
    public AppDocumentType getAppDocument() {
        return appDocument;
    }

    /*
     * @param value allowed object is {@link AppDocumentType }
     */
    public void setAppDocument(AppDocumentType value) {
        this.appDocument = value;
    }

}
