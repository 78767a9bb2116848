<%@ include file="header.jspf" %>
<h1>Вход в личный кабинет</h1>
<p>Вход выполняется через ЕСИА. Укажите ИНН и КПП организации (для физического лица или ИП - только ИНН).</p>
<form:form modelAttribute="loginForm" action="login.html" method="post">
    <p><label><form:radiobutton path="individual" value="false"/> Юридическое лицо</label>
       <label><form:radiobutton path="individual" value="true"/> Физическое лицо / ИП</label></p>
    <p><label>ИНН <form:input path="inn" maxlength="12"/></label> <form:errors path="inn" cssClass="error"/></p>
    <p><label>КПП <form:input path="kpp" maxlength="9"/></label> <form:errors path="kpp" cssClass="error"/></p>
    <p><input type="submit" value="Войти"></p>
</form:form>
<%-- SAML sign-in: esiaLogin.html sends the portal's AuthnRequest to ESIA, which posts the signed-in user to /POST --%>
<p><a href="esiaLogin.html">Войти по учётной записи ЕСИА</a> (физическое лицо или сотрудник организации)</p>
<%@ include file="footer.jspf" %>
