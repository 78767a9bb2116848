<%@ include file="header.jspf" %>
<%-- sso.html: the INN/KPP of the login form go to the ESIA gateway (config fk.esia.address), which posts its answer to sso/post.html --%>
<spring:eval expression="@configPropertiesService.getValue('fk.esia.address')" var="esiaAddress"/>
<h1>Вход через ЕСИА</h1>
<form id="esia" action="${esiaAddress}gateway" method="post">
    <input type="hidden" name="inn" value="<c:out value="${sessionScope.userLoginData.inn}"/>">
    <input type="hidden" name="kpp" value="<c:out value="${sessionScope.userLoginData.kpp}"/>">
    <input type="hidden" name="back" value="${pageContext.request.scheme}://${header.host}${pageContext.request.contextPath}/sso/post.html">
    <p><input type="submit" value="Перейти в ЕСИА"></p>
</form>
<script>document.getElementById('esia').submit();</script>
<%@ include file="footer.jspf" %>
