<%@ include file="header.jspf" %>
<h1>Неквитированные поступления юридического лица</h1>
<c:set var="incomesPage" value="searchLegalIncomes"/>
<c:set var="incomesDownload" value="downloadLegalIncomes.xls"/>
<%@ include file="incomesResult.jspf" %>
<%@ include file="footer.jspf" %>
