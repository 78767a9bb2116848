<%@ include file="header.jspf" %>
<h1>Платежи юридического лица</h1>
<c:set var="providedUrl" value="serviceProvidedLegalPayments.html"/>
<c:set var="documentsUrl" value="generateLegalPaymentDocuments.pdf"/>
<c:set var="documentsCheckUrl" value="ajax/payments/legal/validateGenerateLegalPaymentDocuments.json"/>
<form:form modelAttribute="serviceProvidedForm" action="${providedUrl}" method="post">
<%@ include file="paymentsTable.jspf" %>
</form:form>
<p><a href="searchLegalPayments.html">Изменить условия поиска</a></p>
<%@ include file="footer.jspf" %>
