/*
 * Renders the printable goods receipt note page. The head is captured for the layout: it selects
 * the "print" layout, links the print and button stylesheets and the nailthumb script, and builds
 * the title from a requisition label. The body prints the heading and the print and close button
 * labels. It then renders the header, body and signature templates, passing the goodsReceiptNote
 * from the model.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_goodsReceiptNoteprint_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/goodsReceiptNote/print.gsp" }
public Object run() {
Writer expressionOut = getExpressionOut()
printHtmlPart(0)
printHtmlPart(1)
createTagBody(1, {->
printHtmlPart(2)
invokeTag('captureMeta','grailsLayout',5,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("print")],-1)
printHtmlPart(3)
expressionOut.print(resource(dir: 'css', file: 'print.css'))
printHtmlPart(4)
invokeTag('set','g',8,['var':("entityName"),'value':(warehouse.message(code: 'requisition.label', default: 'Requisition'))],-1)
printHtmlPart(2)
// entityName, set by g:set just above, is read when closure 3 builds the localized "show" title;
// captureTitle wraps that title and wrapTitleTag emits it.
createTagBody(2, {->
createTagBody(3, {->
invokeTag('message','warehouse',9,['code':("default.show.label"),'args':([entityName])],-1)
})
invokeTag('captureTitle','grailsLayout',9,[:],3)
})
invokeTag('wrapTitleTag','grailsLayout',9,[:],2)
printHtmlPart(5)
expressionOut.print(resource(dir: 'js/jquery.nailthumb', file: 'jquery.nailthumb.1.1.js'))
printHtmlPart(6)
expressionOut.print(resource(dir: 'js/jquery.nailthumb', file: 'jquery.nailthumb.1.1.css'))
printHtmlPart(7)
expressionOut.print(resource(dir: 'css', file: 'buttons.css'))
printHtmlPart(8)
})
invokeTag('captureHead','grailsLayout',62,[:],1)
printHtmlPart(9)
createTagBody(1, {->
printHtmlPart(10)
expressionOut.print(warehouse.message(code:'goodsReceiptNote.label'))
printHtmlPart(11)
expressionOut.print(warehouse.message(code: 'default.button.print.label', default: 'Print'))
printHtmlPart(12)
expressionOut.print(warehouse.message(code: 'default.button.close.label'))
printHtmlPart(13)
invokeTag('render','g',88,['template':("header"),'model':([goodsReceiptNote:goodsReceiptNote])],-1)
printHtmlPart(14)
invokeTag('render','g',93,['template':("body"),'model':([pageBreakAfter:false, goodsReceiptNote:goodsReceiptNote])],-1)
printHtmlPart(15)
invokeTag('render','g',97,['template':("signature")],-1)
printHtmlPart(16)
})
invokeTag('captureBody','grailsLayout',107,[:],1)
printHtmlPart(17)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1795017145901L
/**
 * Expression output is HTML-encoded, while static parts are written unchanged.
 */
public static final String EXPRESSION_CODEC = "html"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "html"
public static final String TAGLIB_CODEC = "none"
}
