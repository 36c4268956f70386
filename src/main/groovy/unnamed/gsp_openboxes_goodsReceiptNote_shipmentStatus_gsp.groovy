/*
 * Renders the shipment status line only when the goods receipt note has a statusCode. It writes a
 * label and then a localized status text whose message code is built from the status enum's name.
 * The closing chunk printHtmlPart(3) is written whether or not the status is shown.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_goodsReceiptNote_shipmentStatus_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()

    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'

    public static final long LAST_MODIFIED = 1795017145901L

    public static final String EXPRESSION_CODEC = 'html'

    public static final String STATIC_CODEC = 'none'

    public static final String OUT_CODEC = 'html'

    public static final String TAGLIB_CODEC = 'none'

    String getGroovyPageFileName() {
        return '/WEB-INF/grails-app/views/goodsReceiptNote/_shipmentStatus.gsp'
    }

    def run() {

        Writer expressionOut = getExpressionOut()

        // start output of GSP

        if (goodsReceiptNote.statusCode) {
            printHtmlPart(0)
            expressionOut.print(g.message(code: "goodsReceiptNote.shipmentStatus.label"))
            printHtmlPart(1)
            // With a statusCode named CLOSED, for example, the code looked up is
            // goodsReceiptNote.shipmentStatus.CLOSED.
            expressionOut.print(g.message(code: "goodsReceiptNote.shipmentStatus.${goodsReceiptNote.statusCode.name()}"))
            printHtmlPart(2)
        }

        return printHtmlPart(3)
    }

    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }

}
