<%@ include file="header.jspf" %>
<h1>Поиск начислений юридического лица</h1>
<form:form modelAttribute="chargesSearchLegalForm" action="searchLegalCharges.html" method="post">
<fieldset>
    <legend>Реквизиты плательщика</legend>
    ИНН <form:input path="inn" size="12"/> <form:errors path="inn" cssClass="error"/>
    КПП <form:input path="kpp" size="9"/> <form:errors path="kpp" cssClass="error"/><br>
    <c:out value="${regCertificateDocument.name}"/>
    <input type="hidden" name="regCertificate.id" value="${regCertificateDocument.type}">
    <input type="hidden" name="regCertificate.countryCode" value="${regCertificateDocument.countries.code}">
    <c:if test="${regCertificateDocument.isSeriesEdited}">серия <form:input path="regCertificate.valueSeria" size="6"/></c:if>
    номер <form:input path="regCertificate.value" size="20"/> <form:errors path="regCertificate.*" cssClass="error"/>
</fieldset>
<%@ include file="chargesSearchType.jspf" %>
</form:form>
<%@ include file="footer.jspf" %>
