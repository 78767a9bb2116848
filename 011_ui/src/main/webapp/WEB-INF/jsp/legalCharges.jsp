<%@ include file="header.jspf" %>
<h1>Начисления юридического лица</h1>
<form:form modelAttribute="generateLegalPayDocumentsForm" action="generateLegalPayDocuments.pdf" method="post"
           onsubmit="return generatePayDocuments(this, 'ajax/charges/legal/validateGenerateLegalPayDocuments.json')">
<%@ include file="chargesTable.jspf" %>
<fieldset>
    <legend>Плательщик для платёжных документов</legend>
    Наименование <form:input path="payerName" size="60"/> <form:errors path="payerName" cssClass="error"/><br>
    ИНН <form:input path="inn" size="12"/> <form:errors path="inn" cssClass="error"/>
    КПП <form:input path="kpp" size="9"/> <form:errors path="kpp" cssClass="error"/><br>
    Счёт <form:input path="payerAccountNumber" size="20"/> <form:errors path="payerAccountNumber" cssClass="error"/><br>
    Банк <form:input path="payerBankName" size="60"/> <form:errors path="payerBankName" cssClass="error"/><br>
    БИК <form:input path="payerBankBik" size="9"/> <form:errors path="payerBankBik" cssClass="error"/>
    Корр. счёт <form:input path="payerCorAccountNumber" size="20"/> <form:errors path="payerCorAccountNumber" cssClass="error"/>
</fieldset>
<p><input type="submit" value="Сформировать платёжные документы (PDF)"></p>
</form:form>
<p><a href="searchLegalCharges.html">Изменить условия поиска</a></p>
<%@ include file="footer.jspf" %>
