/*
 * Renders the dashboard's news summary fragment: a newspaper icon and a localized heading that
 * takes the session warehouse's name as its argument. It then writes the configured RSS feed URL
 * and item limit into the page, and ends with the same icon.
 */
package unnamed

class gsp_openboxes_dashboard_newsSummary_gsp extends org.grails.gsp.GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1795017145898L
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'html'
    public static final String TAGLIB_CODEC = 'none'

    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/dashboard/_newsSummary.gsp" }
    public Object run() {
        Writer expressionOut = getExpressionOut()
        // printHtmlPart(n) writes the page's n-th static HTML part
        printHtmlPart(0)
        expressionOut.print(resource(dir: 'images/icons/silk', file: 'newspaper.png'))
        printHtmlPart(1)
        // Reads session.warehouse.name without a null-safe operator, so the session must already
        // hold a warehouse or rendering throws.
        invokeTag('message','warehouse',4,['code':("dashboard.newSummary.label"),'args':([session.warehouse.name])],-1)
        printHtmlPart(2)
        expressionOut.print(grailsApplication.config.openboxes.dashboard.newsSummary.rssUrl)
        printHtmlPart(3)
        // The Elvis operator prints 0 whenever the configured limit is null or Groovy-false.
        expressionOut.print(grailsApplication.config.openboxes.dashboard.newsSummary.limit?:0)
        printHtmlPart(4)
        expressionOut.print(resource(dir: 'images/icons/silk', file: 'newspaper.png'))
        printHtmlPart(5)
    }

    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
