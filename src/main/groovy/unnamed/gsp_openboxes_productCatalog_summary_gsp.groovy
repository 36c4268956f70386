/*
 * Compiled Grails page class for the product catalog summary template; its run method writes no
 * markup and returns the expression writer, while init binds the shared, empty JSP tag map.
 */
package unnamed

public class gsp_openboxes_productCatalog_summary_gsp extends org.grails.gsp.GroovyPage {

	public static final Map JSP_TAGS = new HashMap()

	public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
	public static final long LAST_MODIFIED = 1795017145915
	/**
	 * Expressions and page output get HTML encoding, while static text and tag-library output pass
	 * through without encoding.
	 */
	public static final String EXPRESSION_CODEC = "html"
	public static final String STATIC_CODEC = "none"
	public static final String OUT_CODEC = "html"
	public static final String TAGLIB_CODEC = "none"

	public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/productCatalog/_summary.gsp" }
	public Object run() {
		Writer expressionOut = getExpressionOut()
		return expressionOut
	}

	protected void init() {
		this.jspTags = JSP_TAGS
	}
}
