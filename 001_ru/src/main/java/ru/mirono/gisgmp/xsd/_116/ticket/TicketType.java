/*
 * A ticket that wraps one required processing result, a ResultInfo from the errinfo package, read
 * and written through its field.
 */
package ru.mirono.gisgmp.xsd._116.ticket;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.mirono.gisgmp.xsd._116.errinfo.ResultInfo;

/**
 * Квиток о результате обработки запроса.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TicketType", propOrder = {"requestProcessResult"})
public class TicketType implements Serializable {

    // The ResultInfo is stored and returned by reference; a null is not rejected and only drops
    // the element.
    @XmlElement(name = "RequestProcessResult", required = true)
    protected ResultInfo requestProcessResult;

    public ResultInfo getRequestProcessResult() {
        return requestProcessResult;
    }

    public void setRequestProcessResult(ResultInfo value) {
        this.requestProcessResult = value;
    }
}
