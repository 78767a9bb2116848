<%@ include file="header.jspf" %>
<h1>Поиск начислений юридического лица</h1>
<form:form modelAttribute="chargesSearchLegalForm" action="searchLegalCharges.html" method="post">
<%@ include file="legalPayer.jspf" %>
<%@ include file="chargesSearchType.jspf" %>
</form:form>
<%@ include file="footer.jspf" %>
