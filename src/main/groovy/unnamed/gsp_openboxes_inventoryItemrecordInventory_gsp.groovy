/*
 * Renders the record-inventory page for one product inside the stockCard layout. The product's
 * formatted name is captured as the title and the recordInventory template as the content. Each
 * body closure is registered with createTagBody just before the invokeTag call that uses its
 * number.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_inventoryItemrecordInventory_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/inventoryItem/recordInventory.gsp" }
public Object run() {
Writer expressionOut = getExpressionOut()
printHtmlPart(0)
createTagBody(1, {->
printHtmlPart(1)
createTagBody(2, {->
printHtmlPart(2)
// The ?. operator passes a null product when commandInstance is null.
invokeTag('product','format',4,['product':(commandInstance?.product)],-1)
printHtmlPart(3)
})
invokeTag('captureContent','grailsLayout',5,['tag':("title")],2)
printHtmlPart(4)
createTagBody(2, {->
printHtmlPart(5)
invokeTag('render','g',8,['template':("recordInventory")],-1)
printHtmlPart(3)
})
// The content body reuses number 2, so it is registered again right before this call.
invokeTag('captureContent','grailsLayout',9,['tag':("content")],2)
printHtmlPart(0)
})
invokeTag('applyLayout','g',10,['name':("stockCard")],1)
printHtmlPart(6)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1795017145905L
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'html'
public static final String TAGLIB_CODEC = 'none'
}
