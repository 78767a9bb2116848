<%@ include file="header.jspf" %>
<h2>Вход</h2>
<form method="post" action="${ctx}/j_spring_security_check">
<p>Логин <input name="j_username"/> Пароль <input type="password" name="j_password"/> <button type="submit">Войти</button></p>
</form>
</body></html>
