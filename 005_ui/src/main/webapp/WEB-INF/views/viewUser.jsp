<%@ include file="header.jspf" %>
<h2>Пользователь <c:out value="${user.login}"/></h2>
<c:if test="${not empty user}">
<table><tr><th>Фамилия</th><td><c:out value="${user.lastName}"/></td></tr><tr><th>Имя</th><td><c:out value="${user.firstName}"/></td></tr>
<tr><th>Отчество</th><td><c:out value="${user.secondName}"/></td></tr><tr><th>Роль</th><td><c:out value="${roleOptions[user.role]}"/></td></tr>
<tr><th>Статус</th><td><c:out value="${statusOptions[user.status]}"/></td></tr></table>
<p><a href="${ctx}/editUser.html?guid=${user.guid}">Изменить</a> | <a href="${ctx}/changeUserPassword.html?guid=${user.guid}">Сменить пароль</a></p>
</c:if>
</body></html>
