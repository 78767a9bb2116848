/*
 * JAXB registry whose single method returns a new, empty ResultInfo.
 */
package ru.mirono.gisgmp.xsd._116.errinfo;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ResultInfo createResultInfo() {
        return new ResultInfo();
    }

}
