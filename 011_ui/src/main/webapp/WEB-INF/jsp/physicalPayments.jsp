<%@ include file="header.jspf" %>
<h1>Платежи физического лица</h1>
<c:set var="providedUrl" value="serviceProvidedPhysicalPayments.html"/>
<c:set var="documentsUrl" value="generatePhysicalPaymentDocuments.pdf"/>
<c:set var="documentsCheckUrl" value="ajax/payments/physical/validateGeneratePhysicalPaymentDocuments.json"/>
<form:form modelAttribute="serviceProvidedForm" action="${providedUrl}" method="post">
<%@ include file="paymentsTable.jspf" %>
</form:form>
<p><a href="searchPhysicalPayments.html">Изменить условия поиска</a></p>
<%@ include file="footer.jspf" %>
