<%@ include file="header.jspf" %>
<h2>Смена пароля пользователя <c:out value="${user.login}"/></h2>
<form:form modelAttribute="passwordChange" action="${ctx}/changeUserPassword.html?guid=${user.guid}">
<p>Новый пароль <form:password path="newPassword"/> <form:errors path="newPassword" cssClass="error"/></p>
<p>Повтор нового пароля <form:password path="newPasswordCheck"/> <form:errors path="newPasswordCheck" cssClass="error"/></p>
<p><button type="submit">Сменить</button></p>
</form:form>
</body></html>
