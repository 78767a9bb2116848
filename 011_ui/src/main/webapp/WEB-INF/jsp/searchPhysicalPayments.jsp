<%@ include file="header.jspf" %>
<h1>Поиск платежей физического лица</h1>
<form:form modelAttribute="paymentsSearchPhysicalForm" action="searchPhysicalPayments.html" method="post"
           onsubmit="return searchPayments(this, 'ajax/payments/physical/validateSearchForm.json')">
<fieldset>
    <legend>Документы плательщика</legend>
    <%@ include file="physicalDocuments.jspf" %>
</fieldset>
<%@ include file="paymentsSearchType.jspf" %>
</form:form>
<%@ include file="footer.jspf" %>
