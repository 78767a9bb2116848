<%@ include file="header.jspf" %>
<h2>Пользователи</h2>
<form:form modelAttribute="userSearchCriteria" action="${ctx}/searchUsers.html">
<p>Логин <form:input path="login"/> Фамилия <form:input path="lastName"/> Имя <form:input path="firstName"/> Отчество <form:input path="secondName"/>
Роль <form:select path="role"><form:option value="" label="все"/><form:options items="${roleOptions}"/></form:select>
Статус <form:select path="status"><form:option value="" label="все"/><form:options items="${statusOptions}"/></form:select>
<button type="submit">Найти</button></p>
</form:form>
<c:set var="dir" value="${usersList.sortOrder == 'ASC' ? 'DESC' : 'ASC'}"/>
<table><tr><th><a href="${ctx}/listUsers.html?sort=login&amp;dir=${dir}">Логин</a></th><th><a href="${ctx}/listUsers.html?sort=lastName&amp;dir=${dir}">Фамилия</a></th>
<th><a href="${ctx}/listUsers.html?sort=firstName&amp;dir=${dir}">Имя</a></th><th><a href="${ctx}/listUsers.html?sort=secondName&amp;dir=${dir}">Отчество</a></th>
<th>Роль</th><th>Статус</th></tr>
<c:forEach items="${usersList.pageList}" var="u">
<tr><td><a href="${ctx}/viewUser.html?guid=${u.guid}"><c:out value="${u.login}"/></a></td><td><c:out value="${u.lastName}"/></td><td><c:out value="${u.firstName}"/></td>
<td><c:out value="${u.secondName}"/></td><td><c:out value="${roleOptions[u.role]}"/></td><td><c:out value="${statusOptions[u.status]}"/></td></tr>
</c:forEach></table>
<p>Найдено: ${usersList.totalCount}. Страницы:
<c:forEach begin="1" end="${(usersList.totalCount + usersList.pageSize - 1) / usersList.pageSize}" var="p">
<c:choose><c:when test="${p == usersList.page}"><b>${p}</b></c:when><c:otherwise><a href="${ctx}/listUsers.html?page=${p}">${p}</a></c:otherwise></c:choose>
</c:forEach>
 На странице: <c:forEach items="${usersPageOptions}" var="s"><a href="${ctx}/listUsers.html?page=1&amp;pageSize=${s}">${s}</a> </c:forEach></p>
</body></html>
