/*
 * Renders the goods receipt note items table as HTML. Fixed markup chunks are written through printHtmlPart(n)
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

        Writer expressionOut = getExpressionOut()

        // start output of GSP
        printHtmlPart(0)

        // When receiptColumnsDisplayed is falsy, receipts is an empty list, so every per-receipt
        // loop below writes no cells at all.
        invokeTag('set', 'g', 3, [var: "receipts", value: goodsReceiptNote.receiptColumnsDisplayed ? goodsReceiptNote.receipts : []], -1)

        printHtmlPart(1)


        // Fallback unit label for items and split items that have no unitOfMeasure.
        invokeTag('set', 'g', 4, [var: "defaultUnitOfMeasure", value: g.message(code: "default.each.label")], -1)

        printHtmlPart(2)
        expressionOut.print(g.message(code: "product.productCode.label"))
        printHtmlPart(3)
        expressionOut.print(g.message(code: "product.label"))
        printHtmlPart(3)
        expressionOut.print(g.message(code: "inventoryItem.lotNumber.label"))
        printHtmlPart(3)
        expressionOut.print(g.message(code: "inventoryItem.expirationDate.label"))
        printHtmlPart(3)
        expressionOut.print(g.message(code: "default.uom.label"))
        printHtmlPart(3)
        expressionOut.print(g.message(code: "shipmentItem.quantityShipped.label"))
        printHtmlPart(4)

        // One header cell per receipt, showing its receiptNumber, in the same order the row loops
        // read quantities by receipt id.
        for (def receipt : receipts) {

            printHtmlPart(5)
            expressionOut.print(g.message(code: "shipping.receipt.label"))
            printHtmlPart(6)
            expressionOut.print(receipt.receiptNumber)
            printHtmlPart(4)

        }
        printHtmlPart(7)
        expressionOut.print(g.message(code: "shipping.totalReceived.label"))
        printHtmlPart(8)
        expressionOut.print(g.message(code: "shipmentItem.discrepancy.label"))
        printHtmlPart(3)
        expressionOut.print(g.message(code: "default.comment.label"))
        printHtmlPart(9)
        for (def item : goodsReceiptNote.items) {

            printHtmlPart(10)

            // Product code and name cells get the "canceled" class when the product is crossed
            // out; an empty string adds no class.
            invokeTag('set', 'g', 25, [var: "productClass", value: item.productCrossedOut ? "canceled" : ""], -1)

            printHtmlPart(10)

            invokeTag('set', 'g', 25, [var: "lotClass", value: item.lotCrossedOut ? "canceled" : ""], -1)

            printHtmlPart(11)
            expressionOut.print(item.index)
            printHtmlPart(12)
            expressionOut.print(productClass)
            printHtmlPart(13)
            expressionOut.print(item.productCode)
            printHtmlPart(12)
            expressionOut.print(productClass)
            printHtmlPart(14)
            expressionOut.print(item.productName)
            printHtmlPart(12)
            expressionOut.print(lotClass)
            printHtmlPart(15)

            // A lot number, when present, wins over the crossed-out marker chunk; with neither,
            // the cell stays empty.
            if (item.lotNumber) {

                expressionOut.print(item.lotNumber)

            }
            else if (item.lotCrossedOut) {

                printHtmlPart(16)

            }
            printHtmlPart(17)
            expressionOut.print(lotClass)
            printHtmlPart(15)

            // The expiration date is only formatted when it is present; otherwise it follows the
            // same crossed-out fallback as the lot cell.
            if (item.expirationDate) {
                printHtmlPart(18)

                invokeTag('formatDate', 'g', 37, [date: item.expirationDate, format: Constants.DEFAULT_DATE_FORMAT], -1)

                printHtmlPart(19)
            }
            else if (item.lotCrossedOut) {

                printHtmlPart(16)

            }
            printHtmlPart(20)
            expressionOut.print(item.unitOfMeasure ?: defaultUnitOfMeasure)
            printHtmlPart(21)
            expressionOut.print(item.quantityShipped)
            printHtmlPart(22)

            for (def receipt : receipts) {

                printHtmlPart(23)
                expressionOut.print(item.quantityReceivedByReceiptId[receipt.id])
                printHtmlPart(22)

            }
            printHtmlPart(24)
            expressionOut.print(item.totalQuantityReceived)
            printHtmlPart(25)
            // Only the REMAINING status gets the blue inline style; every other status gets an
            // empty style.
            expressionOut.print(item.status == GoodsReceiptNoteItemStatus.REMAINING ? "color: #0066cc;" : "")
            printHtmlPart(15)

            // COMPLETE items show no status text. The message code is built from the enum name,
            // for example goodsReceiptNote.status.CANCELED.label with quantityCanceled as its
            // argument. Other statuses pass abs(quantityRemaining), so a remaining quantity of -3
            // is shown as 3.
            if (item.status != GoodsReceiptNoteItemStatus.COMPLETE) {

                printHtmlPart(18)
                expressionOut.print(g.message(
                code: "goodsReceiptNote.status.${item.status.name()}.label",
                args: [item.status == GoodsReceiptNoteItemStatus.CANCELED ?
                       item.quantityCanceled : Math.abs(item.quantityRemaining)]
                ))
                printHtmlPart(19)

            }
            printHtmlPart(26)

            // The counter puts the separator chunk before every comment except the first.
            int i = 0
            for (def comment : item.comments) {
                printHtmlPart(18)
                if(i > 0) {
                    printHtmlPart(27)
                }
                expressionOut.print(comment)
                printHtmlPart(19)
                i++
            }
            printHtmlPart(28)

            // Split items render as extra rows under their item. Code, name and unit are blanked
            // unless productDisplayed is set, while lot, expiration and the receipt quantities are
            // always written.
            for (def splitItem : item.splitItems) {

                printHtmlPart(29)
                expressionOut.print(splitItem.productDisplayed ? splitItem.productCode : '')
                printHtmlPart(30)
                expressionOut.print(splitItem.productDisplayed ? splitItem.productName : '')
                printHtmlPart(31)
                expressionOut.print(splitItem.lotNumber)
                printHtmlPart(31)

                invokeTag('formatDate', 'g', 65, [date: splitItem.expirationDate, format: Constants.DEFAULT_DATE_FORMAT], -1)

                printHtmlPart(31)
                // When productDisplayed is set, this prints the split item's unit or falls back to
                // the default label; otherwise it prints an empty string.
                expressionOut.print(splitItem.productDisplayed ? splitItem.unitOfMeasure ?: defaultUnitOfMeasure : "")
                printHtmlPart(32)

                for (def receipt : receipts) {

                    printHtmlPart(33)
                    expressionOut.print(splitItem.quantityReceivedByReceiptId[receipt.id])
                    printHtmlPart(34)

                }
                printHtmlPart(23)
                expressionOut.print(splitItem.totalQuantityReceived)
                printHtmlPart(35)

            }
            printHtmlPart(36)

        }
        return printHtmlPart(37)
    }

    /**
     * Binds the page's static JSP_TAGS map, which is empty here.
     */
    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }

}
