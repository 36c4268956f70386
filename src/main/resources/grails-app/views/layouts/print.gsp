<!DOCTYPE html>
<html>
<head>
<% page.writeHead(out) %>
</head>
<body>
<% page.writeBody(out) %>
</body>
</html>
