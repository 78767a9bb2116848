<%@ include file="header.jspf" %>
<h2>Настройки</h2>
<table><tr><th>Код</th><th>Значение</th><th>Описание</th></tr>
<c:forEach items="${configProperties}" var="p"><c:url var="editUrl" value="/editConfigProperty.html"><c:param name="code" value="${p.code}"/></c:url>
<tr><td><a href="${editUrl}"><c:out value="${p.code}"/></a></td><td><c:out value="${p.value}"/></td><td><c:out value="${p.description}"/></td></tr>
</c:forEach></table>
</body></html>
