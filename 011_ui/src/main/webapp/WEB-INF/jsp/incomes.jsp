<%@ include file="header.jspf" %>
<h1>Неквитированные поступления</h1>
<p>Поступления в бюджет, которые ГИС ГМП ещё не сопоставила с начислениями.</p>
<ul>
    <li><a href="searchLegalIncomes.html?dropCriteria=true">Поступления юридического лица</a></li>
    <li><a href="searchPhysicalIncomes.html?dropCriteria=true">Поступления физического лица, индивидуального предпринимателя</a></li>
</ul>
<%@ include file="footer.jspf" %>
