/*
 * Renders the consumption-graph page for a product inside the stockCard layout and fills three
 * captured sections. The formatted product becomes the title, a localized label the heading, and
 * the showGraph template followed by a not-implemented-yet message the content. Every level-2
 * capture runs inside the level-1 body that applyLayout receives.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_inventoryItemshowGraph_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/inventoryItem/showGraph.gsp" }
public Object run() {
Writer expressionOut = getExpressionOut()
createTagBody(1, {->
printHtmlPart(0)
createTagBody(2, {->
printHtmlPart(1)
invokeTag('product','format',4,['product':(commandInstance?.product)],-1)
printHtmlPart(2)
})
invokeTag('captureContent','grailsLayout',5,['tag':("title")],2)
printHtmlPart(0)
createTagBody(2, {->
printHtmlPart(1)
invokeTag('message','warehouse',8,['code':("inventory.showConsumption.label")],-1)
printHtmlPart(2)
})
invokeTag('captureContent','grailsLayout',9,['tag':("heading")],2)
printHtmlPart(0)
createTagBody(2, {->
printHtmlPart(3)
invokeTag('render','g',13,['template':("showGraph")],-1)
printHtmlPart(4)
// This message is written after the template inside the same content capture, so it follows the
// graph markup.
invokeTag('message','warehouse',16,['code':("default.notImplementedYet.message")],-1)
printHtmlPart(5)
})
invokeTag('captureContent','grailsLayout',18,['tag':("content")],2)
printHtmlPart(6)
})
invokeTag('applyLayout','g',19,['name':("stockCard")],1)
printHtmlPart(7)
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
