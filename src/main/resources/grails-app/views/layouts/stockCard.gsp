<!DOCTYPE html>
<html>
<head>
<title><% out << page.getContentBuffer('page.title') %></title>
</head>
<body>
<h1><% out << (page.getContentBuffer('page.heading') ?: page.getContentBuffer('page.title')) %></h1>
<div class="content">
<% out << page.getContentBuffer('page.content') %>
</div>
</body>
</html>
