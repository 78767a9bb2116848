<%@ include file="header.jspf" %>
<h1>Начисления физического лица</h1>
<form:form modelAttribute="generatePhysicalPayDocumentsForm" action="generatePhysicalPayDocuments.pdf" method="post"
           onsubmit="return generatePayDocuments(this, 'ajax/charges/physical/validateGeneratePhysicalPayDocuments.json')">
<%@ include file="chargesTable.jspf" %>
<fieldset>
    <legend>Плательщик для платёжных документов</legend>
    Фамилия <form:input path="secondName"/> <form:errors path="secondName" cssClass="error"/><br>
    Имя <form:input path="firstName"/> <form:errors path="firstName" cssClass="error"/><br>
    Отчество <form:input path="lastName"/> <form:errors path="lastName" cssClass="error"/><br>
    Адрес <form:input path="address" size="60"/> <form:errors path="address" cssClass="error"/>
</fieldset>
<p><input type="submit" value="Сформировать платёжные документы (PDF)"></p>
</form:form>
<p><a href="searchPhysicalCharges.html">Изменить условия поиска</a></p>
<%@ include file="footer.jspf" %>
