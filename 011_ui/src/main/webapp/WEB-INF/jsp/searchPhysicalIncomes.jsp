<%@ include file="header.jspf" %>
<h1>Поиск неквитированных поступлений физического лица</h1>
<form:form modelAttribute="incomesSearchPhysicalForm" action="searchPhysicalIncomes.html" method="post">
<fieldset>
    <legend><label><form:radiobutton path="activeTab" value="doc"/> По документам плательщика за период</label></legend>
    Период с <form:input path="dateFrom" size="10"/> по <form:input path="dateTo" size="10"/>
    <form:errors path="dateFrom" cssClass="error"/> <form:errors path="dateTo" cssClass="error"/><br>
    <label><form:checkbox path="isIp"/> Индивидуальный предприниматель</label>
    <table>
    <c:forEach items="${defaultDocuments}" var="doc" varStatus="s">
        <tr><td><c:out value="${doc.name}"/>
            <input type="hidden" name="documentList[${s.index}].id" value="${doc.type}">
            <input type="hidden" name="documentList[${s.index}].countryCode" value="${doc.countries.code}"></td>
        <td><c:if test="${doc.isSeriesEdited}">серия <form:input path="documentList[${s.index}].valueSeria" size="6"/></c:if>
            номер <form:input path="documentList[${s.index}].value" size="20"/>
            <form:errors path="documentList[${s.index}].*" cssClass="error"/></td></tr>
    </c:forEach>
    </table>
    <label><input type="checkbox" onclick="document.getElementById('addDocument').disabled=!this.checked"
        <c:if test="${not empty incomesSearchPhysicalForm.addDocumentList}">checked</c:if>> Другой документ</label>
    <fieldset id="addDocument" <c:if test="${empty incomesSearchPhysicalForm.addDocumentList}">disabled</c:if>>
        <form:select path="addDocumentList[0].id">
            <form:options items="${addDocuments}" itemValue="type" itemLabel="name"/>
        </form:select>
        серия <form:input path="addDocumentList[0].valueSeria" size="6"/>
        номер <form:input path="addDocumentList[0].value" size="20"/>
        страна <form:select path="addDocumentList[0].countryCode">
            <form:options items="${countries}" itemValue="code" itemLabel="name"/>
        </form:select>
        <form:errors path="addDocumentList[0].*" cssClass="error"/>
    </fieldset>
</fieldset>
<%@ include file="incomesSearchTabs.jspf" %>
</form:form>
<p><a href="searchPhysicalIncomes.html?dropCriteria=true&amp;isClear=true">Очистить</a></p>
<%@ include file="footer.jspf" %>
