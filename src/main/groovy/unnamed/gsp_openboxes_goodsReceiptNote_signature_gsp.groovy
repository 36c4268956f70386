/*
 * Renders the signature block of a goods receipt note as three repeated sections (delivered by,
 * received by, checked by), each a role label followed by signature and date labels. Static HTML
 * parts are written with printHtmlPart(n) between warehouse message-tag calls, and parts 1, 2 and 3 are reused
 * so every section shares the same markup.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_goodsReceiptNote_signature_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/goodsReceiptNote/_signature.gsp" }
public Object run() {
Writer expressionOut = getExpressionOut()
printHtmlPart(0)
invokeTag('message','warehouse',4,['code':("deliveryNote.deliveredBy.label")],-1)
printHtmlPart(1)
invokeTag('message','warehouse',7,['code':("deliveryReceipt.signature.label")],-1)
printHtmlPart(2)
invokeTag('message','warehouse',10,['code':("deliveryReceipt.date.label")],-1)
printHtmlPart(3)
invokeTag('message','warehouse',15,['code':("deliveryNote.receivedBy.label")],-1)
printHtmlPart(1)
invokeTag('message','warehouse',18,['code':("deliveryReceipt.signature.label")],-1)
printHtmlPart(2)
invokeTag('message','warehouse',21,['code':("deliveryReceipt.date.label")],-1)
printHtmlPart(3)
invokeTag('message','warehouse',26,['code':("deliveryNote.checkedBy.label")],-1)
printHtmlPart(1)
invokeTag('message','warehouse',29,['code':("deliveryReceipt.signature.label")],-1)
printHtmlPart(2)
invokeTag('message','warehouse',32,['code':("deliveryReceipt.date.label")],-1)
printHtmlPart(4)
}
/**
 * Shared empty map given to every instance in init, because this page uses no JSP tag libraries.
 */
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1795017145901L
public static final String EXPRESSION_CODEC = "html"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "html"
public static final String TAGLIB_CODEC = "none"
}
