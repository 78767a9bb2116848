<%@ include file="header.jspf" %>
<h1>Поиск начислений физического лица</h1>
<form:form modelAttribute="chargesSearchPhysicalForm" action="searchPhysicalCharges.html" method="post">
<fieldset>
    <legend>Документы плательщика</legend>
    <c:set var="addDocumentList" value="${chargesSearchPhysicalForm.addDocumentList}"/>
    <%@ include file="physicalDocuments.jspf" %>
    <%@ include file="addDocument.jspf" %>
</fieldset>
<%@ include file="chargesSearchType.jspf" %>
</form:form>
<%@ include file="footer.jspf" %>
