<%@ include file="header.jspf" %>
<h1>Поиск неквитированных поступлений юридического лица</h1>
<form:form modelAttribute="incomesSearchLegalForm" action="searchLegalIncomes.html" method="post">
<fieldset>
    <legend><label><form:radiobutton path="activeTab" value="doc"/> По плательщику за период</label></legend>
    Период с <form:input path="dateFrom" size="10"/> по <form:input path="dateTo" size="10"/>
    <form:errors path="dateFrom" cssClass="error"/> <form:errors path="dateTo" cssClass="error"/><br>
    ИНН: <form:input path="inn" size="12"/> <form:errors path="inn" cssClass="error"/>
    КПП: <form:input path="kpp" size="10"/> <form:errors path="kpp" cssClass="error"/>
</fieldset>
<%@ include file="incomesSearchTabs.jspf" %>
</form:form>
<p><a href="searchLegalIncomes.html?dropCriteria=true&amp;isClear=true">Очистить</a></p>
<%@ include file="footer.jspf" %>
