<%@ include file="header.jspf" %>
<h1>Поиск начислений физического лица</h1>
<form:form modelAttribute="chargesSearchPhysicalForm" action="searchPhysicalCharges.html" method="post">
<fieldset>
    <legend>Документы плательщика</legend>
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
        <c:if test="${not empty chargesSearchPhysicalForm.addDocumentList}">checked</c:if>> Другой документ</label>
    <fieldset id="addDocument" <c:if test="${empty chargesSearchPhysicalForm.addDocumentList}">disabled</c:if>>
        <form:select path="addDocumentList[0].id"><form:options items="${addDocuments}" itemValue="type" itemLabel="name"/></form:select>
        серия <form:input path="addDocumentList[0].valueSeria" size="6"/>
        номер <form:input path="addDocumentList[0].value" size="20"/>
        страна <form:select path="addDocumentList[0].countryCode"><form:options items="${countries}" itemValue="code" itemLabel="name"/></form:select>
        <form:errors path="addDocumentList[0].*" cssClass="error"/>
    </fieldset>
</fieldset>
<%@ include file="chargesSearchType.jspf" %>
</form:form>
<%@ include file="footer.jspf" %>
