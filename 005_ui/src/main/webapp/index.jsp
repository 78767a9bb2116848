<% response.sendRedirect("index.html"); %>
