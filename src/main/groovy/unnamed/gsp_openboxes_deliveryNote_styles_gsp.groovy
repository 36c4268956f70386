/*
 * Emits the delivery note style fragment as one static chunk with no tags or expressions.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_deliveryNote_styles_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/deliveryNote/_styles.gsp" }
public Object run() {
	Writer expressionOut = getExpressionOut()
printHtmlPart(0)
}
public static final Map JSP_TAGS = new HashMap()
/**
 * Every instance of this page shares the same static, empty JSP tag map.
 */
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1795017145898L
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'html'
public static final String TAGLIB_CODEC = 'none'
}
