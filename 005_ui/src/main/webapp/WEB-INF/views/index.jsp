<%@ include file="header.jspf" %>
<h2>Администрирование</h2>
<ul><li><a href="${ctx}/listUsers.html">Пользователи</a></li><li><a href="${ctx}/createUser.html">Новый пользователь</a></li>
<li><a href="${ctx}/configProperties.html">Настройки</a></li><li><a href="${ctx}/changePassword.html">Сменить пароль</a></li></ul>
</body></html>
