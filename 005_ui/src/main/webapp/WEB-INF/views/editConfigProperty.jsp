<%@ include file="header.jspf" %>
<h2>Настройка <c:out value="${configProperty.code}"/></h2>
<form:form modelAttribute="configProperty" action="${ctx}/editConfigProperty.html">
<form:hidden path="code"/>
<p>Значение<br/><form:textarea path="value" cols="80" rows="3"/> <form:errors path="value" cssClass="error"/></p>
<p>Описание<br/><form:textarea path="description" cols="80" rows="3"/> <form:errors path="description" cssClass="error"/></p>
<p><button type="submit">Сохранить</button> <a href="${ctx}/configProperties.html">Отмена</a></p>
</form:form>
</body></html>
