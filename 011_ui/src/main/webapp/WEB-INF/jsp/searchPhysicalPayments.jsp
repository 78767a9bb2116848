<%@ include file="header.jspf" %>
<h1>Поиск платежей физического лица</h1>
<form:form modelAttribute="paymentsSearchPhysicalForm" action="searchPhysicalPayments.html" method="post"
           onsubmit="return searchPayments(this, 'ajax/payments/physical/validateSearchForm.json')">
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
</fieldset>
<%@ include file="paymentsSearchType.jspf" %>
</form:form>
<%@ include file="footer.jspf" %>
