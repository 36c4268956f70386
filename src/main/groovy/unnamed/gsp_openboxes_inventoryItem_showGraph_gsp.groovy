/*
 * Grails page class for the template path returned below: run takes the page writers and calls
 * printHtmlPart with 0, while init points jspTags at the class-wide map shared by every instance.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_inventoryItem_showGraph_gsp extends org.grails.gsp.GroovyPage {

	public static final Map JSP_TAGS = new HashMap()
	public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
	public static final long LAST_MODIFIED = 1795017145901L
	/**
	 * Expression and output text use the HTML codec, while static and tag-library text use none.
	 */
	public static final String EXPRESSION_CODEC = 'html'
	public static final String STATIC_CODEC = 'none'
	public static final String OUT_CODEC = 'html'
	public static final String TAGLIB_CODEC = 'none'

	public String getGroovyPageFileName() { '/WEB-INF/grails-app/views/inventoryItem/_showGraph.gsp' }
	public Object run() {
		Writer expressionOut = getExpressionOut()
		printHtmlPart(0)
	}
	protected void init() {
		this.jspTags = JSP_TAGS
	}
}
