/*
 * Round-trip tests for GIS GMP message types: each test builds an object graph, marshals it to XML
 * through the shared JAXBContext with schema validation on, reads the text back and checks a few
 * values. Marshal and unmarshal use the same Schema, so a graph the schema rejects fails while
 * marshalling, and rejected XML fails while reading. The first test nests an export request in the
 * SMEV transfer envelope; the second marshals a payment element on its own. The org and bank
 * helpers build the repeated sub-objects.
 */
package ru.mirono.gisgmp._02000000.smevgisgmpservice;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.junit.Test;

import ru.ixberix.smev.rev120315.AppDataType;
import ru.ixberix.smev.rev120315.BaseMessageType;
import ru.ixberix.smev.rev120315.MessageDataType;
import ru.ixberix.smev.rev120315.MessageType;
import ru.ixberix.smev.rev120315.OrgExternalType;
import ru.ixberix.smev.rev120315.StatusType;
import ru.ixberix.smev.rev120315.TypeCodeType;
import ru.mirono.gisgmp.xsd._116.message.RequestMessageType;
import ru.mirono.gisgmp.xsd._116.organization.AccountType;
import ru.mirono.gisgmp.xsd._116.organization.BankType;
import ru.mirono.gisgmp.xsd._116.paymentinfo.PaymentIdentificationDataType;
import ru.mirono.gisgmp.xsd._116.paymentinfo.PaymentType;
import ru.mirono.gisgmp.xsd._116.pgu_datarequest.DataRequest;

/**
 * GIS GMP messages as 011 GisGmpService builds and reads them, checked against the shipped
 * fk_wsdl/request/smev.unifo.rev120315.xsd.
 */
public class GisGmpMessagesTest {

    /**
     * Field initializers run inside the constructor, so a schema or context that cannot be built
     * fails there, which is why the empty constructor declares throws Exception.
     */
    private final Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
            .newSchema(getClass().getClassLoader().getResource("fk_wsdl/request/smev.unifo.rev120315.xsd"));
    private final JAXBContext context = JAXBContext.newInstance(SmevGISGMPService.class.getAnnotation(XmlSeeAlso.class).value());
    private final DatatypeFactory dates = DatatypeFactory.newInstance();

    public GisGmpMessagesTest() throws Exception {
    }

    @Test
    public void exportRequestMessage() throws Exception {
        DataRequest request = new DataRequest();
        request.setKind("PAYMENT");
        request.setFilter(new DataRequest.Filter());
        request.getFilter().setConditions(new DataRequest.Filter.Conditions());
        request.getFilter().getConditions().setPayers(new DataRequest.Filter.Conditions.Payers());
        request.getFilter().getConditions().getPayers().getPayerIdentifier().add("2770101234577010100");
        request.getFilter().getConditions().setTimeslot(new DataRequest.Filter.Conditions.Timeslot());
        request.getFilter().getConditions().getTimeslot().setStartDate(dates.newXMLGregorianCalendar("2015-03-01T00:00:00"));
        RequestMessageType requestMessage = new RequestMessageType();
        requestMessage.setId("i_4f1c7c1e-6c1a-4e55-9d4c-1f2a3b4c5d6e");
        requestMessage.setSenderIdentifier("3f5a4c");
        requestMessage.setTimestamp(dates.newXMLGregorianCalendar("2015-03-02T10:00:00"));
        // The request goes in as a JAXBElement from the messagedata factory, and the test later
        // expects to read its element name back as ExportRequest.
        requestMessage.setRequestMessageData(new ru.mirono.gisgmp.xsd._116.messagedata.ObjectFactory().createExportRequest(request));
        MessageDataType messageData = new MessageDataType();
        messageData.setAppData(new AppDataType());
        messageData.getAppData().setRequestMessage(requestMessage);
        MessageType message = new MessageType();
        message.setSender(org("PRTL01001", "Портал"));
        message.setRecipient(org("RKZN01001", "ГИС ГМП"));
        message.setTypeCode(TypeCodeType.fromValue("GSRV"));
        message.setStatus(StatusType.fromValue("REQUEST"));
        message.setDate(dates.newXMLGregorianCalendar("2015-03-02T10:00:00"));
        message.setExchangeType("2");
        BaseMessageType transferMsg = new BaseMessageType();
        transferMsg.setMessage(message);
        transferMsg.setMessageData(messageData);

        // Marshalled under the GISGMPTransferMsg element created by this package's ObjectFactory,
        // which supplies the root name for the BaseMessageType value.
        String xml = marshal(new ObjectFactory().createGISGMPTransferMsg(transferMsg));

        // Passing the declared type makes JAXB read the root as BaseMessageType whatever its
        // element name, and the helper unwraps the value.
        BaseMessageType read = unmarshal(xml, BaseMessageType.class);
        // The request payload comes back as a JAXBElement, so both its element name and its
        // DataRequest value can be checked.
        JAXBElement<?> data = read.getMessageData().getAppData().getRequestMessage().getRequestMessageData();
        assertEquals("ExportRequest", data.getName().getLocalPart());
        assertEquals("2770101234577010100", ((DataRequest) data.getValue()).getFilter().getConditions().getPayers().getPayerIdentifier().get(0));
        assertEquals(StatusType.REQUEST, read.getMessage().getStatus());
    }

    @Test
    public void paymentDataOfAnAnswer() throws Exception {
        PaymentType payment = new PaymentType();
        payment.setNarrative("Госпошлина");
        payment.setAmount(BigInteger.valueOf(150000));
        payment.setPaymentDate(dates.newXMLGregorianCalendar("2015-03-02"));
        payment.setPaymentIdentificationData(new PaymentIdentificationDataType());
        payment.getPaymentIdentificationData().setBank(bank());
        payment.getPaymentIdentificationData().setSystemIdentifier("10471020010005233009201502000001");
        payment.setPayer(new PaymentType.Payer());
        // The concatenation yields "112345678901", the value the last assertion expects back after
        // the round trip.
        payment.getPayer().setPayerIdentifier("1" + "12345678901");
        payment.setPayee(new PaymentType.Payee());
        payment.getPayee().setPayeeINN("7702070139");
        payment.getPayee().setPayeeKPP("770201001");
        payment.getPayee().setPayeeBankAcc(new AccountType());
        payment.getPayee().getPayeeBankAcc().setAccountNumber("40101810800000010041");
        payment.getPayee().getPayeeBankAcc().setBank(bank());

        // The payment is marshalled under the element from the paymentinfo factory's
        // createFinalPayment and read back as PaymentType.
        String xml = marshal(new ru.mirono.gisgmp.xsd._116.paymentinfo.ObjectFactory().createFinalPayment(payment));

        PaymentType read = unmarshal(xml, PaymentType.class);
        // bank() builds a new BankType on each call, so the payment data and the payee account
        // hold separate objects with the same BIK.
        assertEquals("044525225", read.getPaymentIdentificationData().getBank().getBIK());
        assertEquals("112345678901", read.getPayer().getPayerIdentifier());
    }

    private static OrgExternalType org(String code, String name) {
        OrgExternalType org = new OrgExternalType();
        org.setCode(code);
        org.setName(name);
        return org;
    }

    private static BankType bank() {
        BankType bank = new BankType();
        bank.setBIK("044525225");
        return bank;
    }

    private String marshal(JAXBElement<?> element) throws Exception {
        // Each call makes its own Marshaller from the shared context; setSchema makes marshal
        // validate the output and throw on a violation.
        Marshaller marshaller = context.createMarshaller();
        marshaller.setSchema(schema);
        StringWriter out = new StringWriter();
        marshaller.marshal(element, out);
        return out.toString();
    }

    private <T> T unmarshal(String xml, Class<T> type) throws Exception {
        // Validates while reading; the Class argument fixes the result type, and getValue unwraps
        // it from the returned JAXBElement.
        Unmarshaller unmarshaller = context.createUnmarshaller();
        unmarshaller.setSchema(schema);
        return unmarshaller.unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
    }
}
