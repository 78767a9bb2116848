<%@ include file="header.jspf" %>
<h1>Поиск неквитированных поступлений физического лица</h1>
<form:form modelAttribute="incomesSearchPhysicalForm" action="searchPhysicalIncomes.html" method="post">
<fieldset>
    <legend><label><form:radiobutton path="activeTab" value="doc"/> По документам плательщика за период</label></legend>
    Период с <form:input path="dateFrom" size="10"/> по <form:input path="dateTo" size="10"/>
    <form:errors path="dateFrom" cssClass="error"/> <form:errors path="dateTo" cssClass="error"/><br>
    <c:set var="addDocumentList" value="${incomesSearchPhysicalForm.addDocumentList}"/>
    <%@ include file="physicalDocuments.jspf" %>
    <%@ include file="addDocument.jspf" %>
</fieldset>
<%@ include file="incomesSearchTabs.jspf" %>
</form:form>
<p><a href="searchPhysicalIncomes.html?dropCriteria=true&amp;isClear=true">Очистить</a></p>
<%@ include file="footer.jspf" %>
