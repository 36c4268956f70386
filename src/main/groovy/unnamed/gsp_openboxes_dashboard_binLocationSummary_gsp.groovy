/*
 * Renders a dashboard partial that summarises bin locations for the current warehouse. Numbered
 * static HTML chunks written by printHtmlPart() are interleaved with a localized heading, image URLs, the
 * request context path and the session warehouse id, all in a fixed order.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_dashboard_binLocationSummary_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/dashboard/_binLocationSummary.gsp" }
public Object run() {
Writer expressionOut = getExpressionOut()
printHtmlPart(0)
// The -1 means this message tag has no body.
invokeTag('message','warehouse',3,['code':("dashboard.binLocationSummary.label")],-1)
printHtmlPart(1)
expressionOut.print(resource(dir: 'images', file: 'spinner.gif'))
printHtmlPart(2)
expressionOut.print(request.contextPath)
printHtmlPart(3)
// session.warehouse must be set here, since its id is read.
expressionOut.print(session.warehouse.id)
printHtmlPart(4)
expressionOut.print(resource(dir: 'images/icons/silk', file: 'accept.png'))
printHtmlPart(5)
expressionOut.print(resource(dir: 'images/icons/silk', file: 'exclamation.png'))
printHtmlPart(6)
expressionOut.print(request.contextPath)
printHtmlPart(7)
expressionOut.print(session.warehouse.id)
printHtmlPart(8)
expressionOut.print(resource(dir: 'images/icons/silk', file: 'asterisk.png'))
printHtmlPart(9)
expressionOut.print(request.contextPath)
// Chunk 7 is reused, so the same static text comes before the warehouse id here as after the
// second context path.
printHtmlPart(7)
expressionOut.print(session.warehouse.id)
printHtmlPart(10)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1795017145898L
/**
 * Values printed through expressionOut are HTML-escaped, while static chunks are not encoded.
 */
public static final String EXPRESSION_CODEC = "html"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "html"
public static final String TAGLIB_CODEC = "none"
}
