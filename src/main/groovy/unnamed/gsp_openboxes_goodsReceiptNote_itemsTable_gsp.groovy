/*
 * Renders the goods receipt note items table as HTML. Fixed markup chunks are written through h(n)
 * in a set order, and expression values are HTML-encoded through expressionOut. A header row comes
 * first, with fixed columns plus one column per receipt. Each item then gets its own row, followed
 * by rows for its split items. The receipts list chosen at the start controls the per-receipt
 * columns in the header, the item rows and the split rows, so all three always have the same
 * number of cells.
 */
package unnamed

import org.grails.gsp.GroovyPage
import org.pih.warehouse.core.Constants
import org.pih.warehouse.receiving.GoodsReceiptNoteItemStatus

class gsp_openboxes_goodsReceiptNote_itemsTable_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()

    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'

    public static final long LAST_MODIFIED = 1795017145901L

    public static final String EXPRESSION_CODEC = 'html'

    public static final String STATIC_CODEC = 'none'

    public static final String OUT_CODEC = 'html'

    public static final String TAGLIB_CODEC = 'none'

    String getGroovyPageFileName() {
        return '/WEB-INF/grails-app/views/goodsReceiptNote/_itemsTable.gsp'
    }

    def run() {

        getOut()
        Writer expressionOut = getExpressionOut()

        // start output of GSP
        h(0)

        // When receiptColumnsDisplayed is falsy, receipts is an empty list, so every per-receipt
        // loop below writes no cells at all.
        invokeTag('set', 'g', 3, [var: "receipts", value: goodsReceiptNote.receiptColumnsDisplayed ? goodsReceiptNote.receipts : []], -1)

        h(1)


        // Fallback unit label for items and split items that have no unitOfMeasure.
        invokeTag('set', 'g', 4, [var: "defaultUnitOfMeasure", value: g.message(code: "default.each.label")], -1)

        h(2)
        expressionOut.print(g.message(code: "product.productCode.label"))
        h(3)
        expressionOut.print(g.message(code: "product.label"))
        h(3)
        expressionOut.print(g.message(code: "inventoryItem.lotNumber.label"))
        h(3)
        expressionOut.print(g.message(code: "inventoryItem.expirationDate.label"))
        h(3)
        expressionOut.print(g.message(code: "default.uom.label"))
        h(3)
        expressionOut.print(g.message(code: "shipmentItem.quantityShipped.label"))
        h(4)

        // One header cell per receipt, showing its receiptNumber, in the same order the row loops
        // read quantities by receipt id.
        for (def receipt : receipts) {

            h(5)
            expressionOut.print(g.message(code: "shipping.receipt.label"))
            h(6)
            expressionOut.print(receipt.receiptNumber)
            h(4)

        }
        h(7)
        expressionOut.print(g.message(code: "shipping.totalReceived.label"))
        h(8)
        expressionOut.print(g.message(code: "shipmentItem.discrepancy.label"))
        h(3)
        expressionOut.print(g.message(code: "default.comment.label"))
        h(9)
        for (def item : goodsReceiptNote.items) {

            h(10)

            // Product code and name cells get the "canceled" class when the product is crossed
            // out; an empty string adds no class.
            invokeTag('set', 'g', 25, [var: "productClass", value: item.productCrossedOut ? "canceled" : ""], -1)

            h(10)

            invokeTag('set', 'g', 25, [var: "lotClass", value: item.lotCrossedOut ? "canceled" : ""], -1)

            h(11)
            expressionOut.print(item.index)
            h(12)
            expressionOut.print(productClass)
            h(13)
            expressionOut.print(item.productCode)
            h(12)
            expressionOut.print(productClass)
            h(14)
            expressionOut.print(item.productName)
            h(12)
            expressionOut.print(lotClass)
            h(15)

            // A lot number, when present, wins over the crossed-out marker chunk; with neither,
            // the cell stays empty.
            if (item.lotNumber) {

                expressionOut.print(item.lotNumber)

            }
            else if (item.lotCrossedOut) {

                h(16)

            }
            h(17)
            expressionOut.print(lotClass)
            h(15)

            // The expiration date is only formatted when it is present; otherwise it follows the
            // same crossed-out fallback as the lot cell.
            if (item.expirationDate) {
                h(18)

                invokeTag('formatDate', 'g', 37, [date: item.expirationDate, format: Constants.DEFAULT_DATE_FORMAT], -1)

                h(19)
            }
            else if (item.lotCrossedOut) {

                h(16)

            }
            h(20)
            expressionOut.print(item.unitOfMeasure ?: defaultUnitOfMeasure)
            h(21)
            expressionOut.print(item.quantityShipped)
            h(22)

            for (def receipt : receipts) {

                h(23)
                expressionOut.print(item.quantityReceivedByReceiptId[receipt.id])
                h(22)

            }
            h(24)
            expressionOut.print(item.totalQuantityReceived)
            h(25)
            // Only the REMAINING status gets the blue inline style; every other status gets an
            // empty style.
            expressionOut.print(item.status == GoodsReceiptNoteItemStatus.REMAINING ? "color: #0066cc;" : "")
            h(15)

            // COMPLETE items show no status text. The message code is built from the enum name,
            // for example goodsReceiptNote.status.CANCELED.label with quantityCanceled as its
            // argument. Other statuses pass abs(quantityRemaining), so a remaining quantity of -3
            // is shown as 3.
            if (item.status != GoodsReceiptNoteItemStatus.COMPLETE) {

                h(18)
                expressionOut.print(g.message(
                code: "goodsReceiptNote.status.${item.status.name()}.label",
                args: [item.status == GoodsReceiptNoteItemStatus.CANCELED ?
                       item.quantityCanceled : Math.abs(item.quantityRemaining)]
                ))
                h(19)

            }
            h(26)

            // The counter puts the separator chunk before every comment except the first.
            int i = 0
            for (def comment : item.comments) {
                h(18)
                if(i > 0) {
                    h(27)
                }
                expressionOut.print(comment)
                h(19)
                i++
            }
            h(28)

            // Split items render as extra rows under their item. Code, name and unit are blanked
            // unless productDisplayed is set, while lot, expiration and the receipt quantities are
            // always written.
            for (def splitItem : item.splitItems) {

                h(29)
                expressionOut.print(splitItem.productDisplayed ? splitItem.productCode : '')
                h(30)
                expressionOut.print(splitItem.productDisplayed ? splitItem.productName : '')
                h(31)
                expressionOut.print(splitItem.lotNumber)
                h(31)

                invokeTag('formatDate', 'g', 65, [date: splitItem.expirationDate, format: Constants.DEFAULT_DATE_FORMAT], -1)

                h(31)
                // When productDisplayed is set, this prints the split item's unit or falls back to
                // the default label; otherwise it prints an empty string.
                expressionOut.print(splitItem.productDisplayed ? splitItem.unitOfMeasure ?: defaultUnitOfMeasure : "")
                h(32)

                for (def receipt : receipts) {

                    h(33)
                    expressionOut.print(splitItem.quantityReceivedByReceiptId[receipt.id])
                    h(34)

                }
                h(23)
                expressionOut.print(splitItem.totalQuantityReceived)
                h(35)

            }
            h(36)

        }
        return h(37)
    }

    /**
     * Binds the page's static JSP_TAGS map, which is empty here.
     */
    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }

}
