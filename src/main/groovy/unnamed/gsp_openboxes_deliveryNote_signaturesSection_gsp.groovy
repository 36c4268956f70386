/*
 * Renders the signatures block of a delivery note by writing static HTML fragments alternated with
 * localized labels looked up by message code. It produces five rows (sent, approved, delivered,
 * received, checked by), each with a role label followed by signature and date labels, and it
 * reads no model data.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_deliveryNote_signaturesSection_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/deliveryNote/_signaturesSection.gsp" }
public Object run() {
	Writer expressionOut = getExpressionOut()
printHtmlPart(0)
// Each message call passes the tag name, its namespace, the source template line for error
// reports, the attributes, and -1 for no tag body.
invokeTag('message','warehouse',4,['code':("deliveryNote.sentBy.label")],-1)
printHtmlPart(1)
invokeTag('message','warehouse',5,['code':("deliveryReceipt.signature.label")],-1)
printHtmlPart(2)
invokeTag('message','warehouse',6,['code':("deliveryReceipt.date.label")],-1)
printHtmlPart(3)
invokeTag('message','warehouse',9,['code':("deliveryNote.approvedBy.label")],-1)
printHtmlPart(4)
invokeTag('message','warehouse',10,['code':("deliveryReceipt.signature.label")],-1)
printHtmlPart(5)
invokeTag('message','warehouse',11,['code':("deliveryReceipt.date.label")],-1)
// Later rows reuse static fragments 3, 4 and 5, so editing one of them changes four rows at once.
printHtmlPart(3)
invokeTag('message','warehouse',14,['code':("deliveryNote.deliveredBy.label")],-1)
printHtmlPart(4)
invokeTag('message','warehouse',15,['code':("deliveryReceipt.signature.label")],-1)
printHtmlPart(5)
invokeTag('message','warehouse',16,['code':("deliveryReceipt.date.label")],-1)
printHtmlPart(3)
invokeTag('message','warehouse',19,['code':("deliveryNote.receivedBy.label")],-1)
printHtmlPart(4)
invokeTag('message','warehouse',20,['code':("deliveryReceipt.signature.label")],-1)
printHtmlPart(5)
invokeTag('message','warehouse',21,['code':("deliveryReceipt.date.label")],-1)
printHtmlPart(3)
invokeTag('message','warehouse',24,['code':("deliveryNote.checkedBy.label")],-1)
printHtmlPart(4)
invokeTag('message','warehouse',25,['code':("deliveryReceipt.signature.label")],-1)
printHtmlPart(5)
invokeTag('message','warehouse',26,['code':("deliveryReceipt.date.label")],-1)
printHtmlPart(6)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1795017145898L
/**
 * Expressions are HTML-encoded, while static fragments and tag output are written as they are.
 */
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'html'
public static final String TAGLIB_CODEC = 'none'
}
