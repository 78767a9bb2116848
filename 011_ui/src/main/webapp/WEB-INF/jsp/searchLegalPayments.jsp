<%@ include file="header.jspf" %>
<h1>Поиск платежей юридического лица</h1>
<form:form modelAttribute="paymentsSearchLegalForm" action="searchLegalPayments.html" method="post"
           onsubmit="return searchPayments(this, 'ajax/payments/legal/validateSearchForm.json')">
<%@ include file="legalPayer.jspf" %>
<%@ include file="paymentsSearchType.jspf" %>
</form:form>
<%@ include file="footer.jspf" %>
