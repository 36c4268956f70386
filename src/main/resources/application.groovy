// Settings ViewRenderer loads: base URL for absolute links, HTML codec, in-memory H2 schema, news
// feed options.
grails.serverURL = "http://localhost:8080/warehouse"
grails.views.default.codec = "html"
grails.views.gsp.sitemesh.preprocess = false

dataSource.url = "jdbc:h2:mem:warehouse;DB_CLOSE_DELAY=-1"
dataSource.dbCreate = "create-drop"

openboxes.dashboard.newsSummary.rssUrl = "https://example.org/news/feed.rss"
openboxes.dashboard.newsSummary.limit = 5
