<%@ include file="header.jspf" %>
<h1>Начисления</h1>
<ul>
    <li><a href="searchPhysicalCharges.html?dropCriteria=true">Начисления физического лица или индивидуального предпринимателя</a></li>
    <li><a href="searchLegalCharges.html?dropCriteria=true">Начисления юридического лица</a></li>
</ul>
<%@ include file="footer.jspf" %>
