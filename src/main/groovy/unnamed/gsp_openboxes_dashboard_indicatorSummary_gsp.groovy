/*
 * Renders the dashboard's KPI summary fragment: a localized heading, then one row for each
 * Indicator record showing its description and id next to a sum icon, a spinner image and the
 * request context path. After the loop it calls Indicator.list() a second time and, only if that
 * result is empty, writes a localized "No indicators available" message.
 */
package unnamed

import org.pih.warehouse.reporting.Indicator

class gsp_openboxes_dashboard_indicatorSummary_gsp extends org.grails.gsp.GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1795017145898L
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'html'
    public static final String TAGLIB_CODEC = 'none'

    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/dashboard/_indicatorSummary.gsp" }
    public Object run() {
        Writer expressionOut = getExpressionOut()
        // printHtmlPart(n) writes the page's n-th static HTML part
        printHtmlPart(0)
        invokeTag('message','warehouse',2,['code':("dashboard.indicators.label"),'default':("KPIs")],-1)
        printHtmlPart(1)
        // Counts rows written so far, and its parity picks the row class: rows 0, 1 and 2 get
        // even, odd and even.
        int status = 0
        for (indicatorInstance in Indicator.list()) {
        printHtmlPart(2)
        expressionOut.print(status % 2 ? 'odd' : 'even' )
        printHtmlPart(3)
        expressionOut.print(resource(dir: 'images/icons/silk', file: 'sum.png'))
        printHtmlPart(4)
        expressionOut.print(indicatorInstance.description)
        printHtmlPart(5)
        expressionOut.print(indicatorInstance.id)
        printHtmlPart(6)
        expressionOut.print(resource(dir: 'images', file: 'spinner.gif'))
        printHtmlPart(7)
        expressionOut.print(indicatorInstance.id)
        printHtmlPart(8)
        expressionOut.print(request.contextPath)
        printHtmlPart(9)
        expressionOut.print(indicatorInstance.id)
        printHtmlPart(10)
        status++
        }
        printHtmlPart(11)
        // Queries the list again rather than reusing the loop's result; an empty list is
        // Groovy-false, so the message appears only when this second query finds no indicators.
        if (!Indicator.list()) {
        printHtmlPart(12)
        invokeTag('message','warehouse',30,['code':("indicators.empty.label"),'default':("No indicators available")],-1)
        printHtmlPart(13)
        }
        printHtmlPart(14)
    }

    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
