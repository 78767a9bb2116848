<%@ include file="header.jspf" %>
<h1>Неквитированные поступления физического лица</h1>
<c:set var="incomesPage" value="searchPhysicalIncomes"/>
<c:set var="incomesDownload" value="downloadPhysicalIncomes.xls"/>
<%@ include file="incomesResult.jspf" %>
<%@ include file="footer.jspf" %>
