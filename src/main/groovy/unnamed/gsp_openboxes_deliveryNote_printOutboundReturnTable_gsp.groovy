/*
 * Renders the rows of a delivery-note table for the page's `shipment`: a header of localized
 * labels, then one block per shipment item in product-name order. For each item it collects the
 * receipt lines from all of the shipment's receipts that point to it with a positive received
 * quantity. If any of those lines has a different product, lot or expiry, the shipped line and
 * each receipt line are printed separately. Otherwise one row shows the shipped quantity, the
 * summed received quantity and the joined comments.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_deliveryNote_printOutboundReturnTable_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1795017145898
    /**
     * Values printed through expressionOut are HTML-encoded under this codec, while static markup
     * is written unencoded.
     */
    public static final String EXPRESSION_CODEC = "html"
    public static final String STATIC_CODEC = "none"
    public static final String OUT_CODEC = "html"
    public static final String TAGLIB_CODEC = "none"

    String getGroovyPageFileName() {
        return "/WEB-INF/grails-app/views/deliveryNote/_printOutboundReturnTable.gsp"
    }

    def run() {
        Writer expressionOut = getExpressionOut()

        // header row
        printHtmlPart(0)
        invokeTag('message','g',6,['code':("report.number.label"),'default':("No.")],-1)
        printHtmlPart(1)
        invokeTag('message','g',7,['code':("product.productCode.label"),'default':("Code")],-1)
        printHtmlPart(1)
        invokeTag('message','g',8,['code':("product.label"),'default':("Product")],-1)
        printHtmlPart(1)
        invokeTag('message','g',9,['code':("inventoryItem.lotNumber.label"),'default':("Lot")],-1)
        printHtmlPart(1)
        invokeTag('message','g',10,['code':("inventoryItem.expirationDate.label"),'default':("Expiry")],-1)
        printHtmlPart(2)
        invokeTag('message','g',11,['code':("deliveryNote.quantityDelivered.label"),'default':("Qty Delivered")],-1)
        printHtmlPart(2)
        invokeTag('message','g',12,['code':("deliveryNote.quantityReceived.label"),'default':("Qty Received")],-1)
        printHtmlPart(1)
        invokeTag('message','g',13,['code':("default.comment.label"),'default':("Comment")],-1)
        printHtmlPart(3)

        // A one-argument sort closure orders items by its result, so items compare by product
        // name.
        invokeTag('set','g',17,['var':("sortedItems"),'value':(shipment.shipmentItems?.sort{it.product?.name})],-1)
        printHtmlPart(4)
        loop:{
            // Row number shown in the first column; it counts shipment items, not printed rows, so
            // receipt lines under a changed item do not advance it.
            int i = 0
            for( item in (sortedItems) ) {
                printHtmlPart(5)
                // Receipt lines match this item by id and need quantityReceived above zero; both
                // ?: [] fallbacks turn missing receipts or receiptItems into an empty list, so
                // any() and sum below never see null, and with no lines every any() is false.
                invokeTag('set','g',22,['var':("receiptItems"),'value':(shipment.receipts?.collectMany { receipt -> receipt.receiptItems?.findAll { rItem -> rItem.shipmentItem?.id == item.id && rItem.quantityReceived > 0 } ?: [] } ?: [])],-1)
                printHtmlPart(6)
                invokeTag('set','g',23,['var':("productChanged"),'value':(receiptItems.any { receiptItem -> receiptItem.product?.id != item.product?.id })],-1)
                printHtmlPart(6)
                // Comparing with ?: "" makes a null lot and an empty lot count as equal, so only a
                // real lot difference forces the split layout.
                invokeTag('set','g',26,['var':("lotChanged"),'value':(receiptItems.any { receiptItem -> (receiptItem.lotNumber ?: "") != (item.lotNumber ?: "") })],-1)
                printHtmlPart(6)
                // Dates compare with !=, so null against null is equal but a date against null
                // counts as changed.
                invokeTag('set','g',26,['var':("expiryChanged"),'value':(receiptItems.any { receiptItem -> receiptItem.expirationDate != item.expirationDate })],-1)
                printHtmlPart(6)
                invokeTag('set','g',27,['var':("anyChanged"),'value':(productChanged || lotChanged || expiryChanged)],-1)
                printHtmlPart(6)
                // when a receipt differs from the shipped item, the shipped item and every receipt item get their own rows
                if(anyChanged) {
                    printHtmlPart(7)
                    // One more than the receipt-line count: two receipt lines print 3, covering
                    // the shipped line plus one per receipt line.
                    expressionOut.print(receiptItems.size()+1)
                    printHtmlPart(8)
                    expressionOut.print(i+1)
                    printHtmlPart(9)
                    expressionOut.print(item.product?.productCode)
                    printHtmlPart(10)
                    expressionOut.print(item.product?.name)
                    printHtmlPart(10)
                    expressionOut.print(item.lotNumber?:"")
                    printHtmlPart(11)
                    invokeTag('formatDate','g',36,['date':(item.expirationDate),'format':("MM/yyyy")],-1)
                    printHtmlPart(12)
                    expressionOut.print(item.quantity)
                    printHtmlPart(13)
                    for( receiptItem in (receiptItems) ) {
                        printHtmlPart(14)
                        expressionOut.print(receiptItem.product?.productCode)
                        printHtmlPart(15)
                        expressionOut.print(receiptItem.product?.name)
                        printHtmlPart(15)
                        expressionOut.print(receiptItem.lotNumber?:"")
                        printHtmlPart(16)
                        invokeTag('formatDate','g',43,['date':(receiptItem.expirationDate),'format':("MM/yyyy")],-1)
                        printHtmlPart(17)
                        expressionOut.print(receiptItem.quantityReceived?:"")
                        printHtmlPart(15)
                        expressionOut.print(receiptItem.comment?:"")
                        printHtmlPart(18)
                    }
                    printHtmlPart(6)
                }
                else {
                    printHtmlPart(19)
                    // Received quantities are added across matching lines, so 4 and 6 give 10; an
                    // empty list sums to null, which ?: 0 turns into 0.
                    invokeTag('set','g',51,['var':("quantityReceived"),'value':(receiptItems.sum {receiptItem -> receiptItem.quantityReceived} ?: 0)],-1)
                    printHtmlPart(20)
                    // Null and empty comments are dropped before joining, so "Damaged", null,
                    // "Late" becomes "Damaged, Late".
                    invokeTag('set','g',53,['var':("comments"),'value':(receiptItems.collect {it.comment}.findAll {it}?.join(", "))],-1)
                    printHtmlPart(21)
                    expressionOut.print(i+1)
                    printHtmlPart(22)
                    expressionOut.print(item.product?.productCode)
                    printHtmlPart(22)
                    expressionOut.print(item.product?.name)
                    printHtmlPart(22)
                    expressionOut.print(item.lotNumber?:"")
                    printHtmlPart(23)
                    invokeTag('formatDate','g',60,['date':(item.expirationDate),'format':("MM/yyyy")],-1)
                    printHtmlPart(24)
                    expressionOut.print(item.quantity)
                    printHtmlPart(24)
                    // A total of 0 is falsy in Groovy, so an item with nothing received shows a
                    // blank cell rather than 0.
                    expressionOut.print(quantityReceived?:"")
                    printHtmlPart(22)
                    expressionOut.print(comments?:"")
                    printHtmlPart(25)
                }
                printHtmlPart(4)
                i++
            }
        }
        printHtmlPart(26)
    }

    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
