<html>
<body>
<% page.writeBody(out) %>
</body>
</html>
