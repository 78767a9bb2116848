<%@ include file="header.jspf" %>
<h2>${create ? 'Новый пользователь' : 'Пользователь'}</h2>
<form:form modelAttribute="user" action="${ctx}/${create ? 'createUser' : 'editUser'}.html">
<form:hidden path="guid"/>
<p>Логин <form:input path="login" readonly="${not create}"/> <form:errors path="login" cssClass="error"/></p>
<p>Пароль <form:password path="password"/> <form:errors path="password" cssClass="error"/>${create ? '' : ' (пусто - не менять)'}</p>
<p>Фамилия <form:input path="lastName"/> <form:errors path="lastName" cssClass="error"/></p>
<p>Имя <form:input path="firstName"/> <form:errors path="firstName" cssClass="error"/></p>
<p>Отчество <form:input path="secondName"/> <form:errors path="secondName" cssClass="error"/></p>
<p>Роль <form:select path="role" items="${roleOptions}"/> <form:errors path="role" cssClass="error"/></p>
<p>Статус <form:select path="status" items="${statusOptions}"/> <form:errors path="status" cssClass="error"/></p>
<p><button type="submit">Сохранить</button></p>
</form:form>
</body></html>
