<%@ include file="header.jspf" %>
<h2>Смена пароля</h2>
<form:form modelAttribute="passwordChange" action="${ctx}/changePassword.html">
<p>Старый пароль <form:password path="oldPassword"/> <form:errors path="oldPassword" cssClass="error"/></p>
<p>Новый пароль <form:password path="newPassword"/> <form:errors path="newPassword" cssClass="error"/></p>
<p>Повтор нового пароля <form:password path="newPasswordCheck"/> <form:errors path="newPasswordCheck" cssClass="error"/></p>
<p><button type="submit">Сменить</button></p>
</form:form>
</body></html>
