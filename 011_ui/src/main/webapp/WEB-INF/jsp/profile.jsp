<%@ include file="header.jspf" %>
<sec:authentication property="principal" var="user"/>
<h1>Личный кабинет</h1>
<table>
    <tr><td>Организация</td><td><c:out value="${user.orgName}"/></td></tr>
    <tr><td>Пользователь</td><td><c:out value="${user.personFullName}"/></td></tr>
    <tr><td>ИНН</td><td><c:out value="${user.inn}"/></td></tr>
    <tr><td>КПП</td><td><c:out value="${user.kpp}"/></td></tr>
    <tr><td>ОГРН</td><td><c:out value="${user.ogrn}"/></td></tr>
    <tr><td>Идентификатор участника ГИС ГМП</td><td><c:out value="${user.gisGmpSenderIdentifier}"/></td></tr>
    <tr><td>Полномочие</td><td><c:out value="${user.role.displayName1}"/></td></tr>
</table>
<c:if test="${not empty sessionScope.e_roles}">
<form action="selectRole.html" method="post">
    <p>Выберите полномочие:
    <select name="e_role"><c:forEach items="${sessionScope.e_roles}" var="r"><option value="${r.code}"><c:out value="${r.displayName1}"/></option></c:forEach></select>
    <input type="submit" value="Выбрать"></p>
</form>
</c:if>
<ul>
    <li><a href="searchLegalCharges.html?dropCriteria=true">Начисления организации</a></li>
    <li><a href="searchLegalIncomes.html?dropCriteria=true">Неквитированные поступления организации</a></li>
    <li><a href="searchLegalPayments.html">Платежи организации</a></li>
    <li><a href="searchPhysicalPayments.html">Платежи физического лица</a></li>
    <li><a href="logout.html">Выход</a></li>
</ul>
<%@ include file="footer.jspf" %>
