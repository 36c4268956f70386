/*
 * Spock specification that renders real views through one shared ViewRenderer and checks fragments
 * of the returned HTML. The renderer and its in-memory database live for the whole spec and are
 * closed in cleanupSpec, so a feature that changes data or config must undo it, as the indicator
 * and news features do. note builds the goods receipt note model several features share, and
 * session supplies the current warehouse the views read.
 */
package start

import org.pih.warehouse.receiving.GoodsReceiptNoteItemStatus
import org.pih.warehouse.receiving.ShipmentStatusCode
import org.pih.warehouse.reporting.Indicator
import spock.lang.Shared
import spock.lang.Specification

class ViewsSpec extends Specification {
    /**
     * Shared so the context and datastore are built once rather than per feature.
     */
    @Shared ViewRenderer renderer = new ViewRenderer()
    /**
     * Its id w1 shows in the bin location link and its name in the news heading.
     */
    @Shared Map session = [warehouse: [id: 'w1', name: 'Main']]

    def cleanupSpec() {
        // Runs once after every feature; closing ends the create-drop H2 schema.
        renderer.datastore.close()
    }

    /**
     * Map + extra overrides any key, so note(statusCode: null) changes one setting. Item 1 got 4 +
     * 3 = 7 of 10 across receipts r1 and r2, with quantityRemaining -3 shown as 3 remaining and a
     * split row for lot L2; item 2 is complete and item 3 canceled with nothing received.
     */
    static Map note(Map extra = [:]) {
        [statusCode: ShipmentStatusCode.RECEIVED, receiptColumnsDisplayed: true,
         receipts: [[id: 'r1', receiptNumber: 'R-1'], [id: 'r2', receiptNumber: 'R-2']],
         items: [
             [index: 1, productCode: 'P1', productName: 'Gauze', lotNumber: 'L1', expirationDate: new Date(127, 2, 31),
              quantityShipped: 10, quantityReceivedByReceiptId: [r1: 4, r2: 3], totalQuantityReceived: 7,
              status: GoodsReceiptNoteItemStatus.REMAINING, quantityRemaining: -3, comments: ['Damaged', 'Late'],
              splitItems: [[productDisplayed: false, lotNumber: 'L2', quantityReceivedByReceiptId: [r2: 1], totalQuantityReceived: 1]]],
             [index: 2, productCode: 'P2', productName: 'Syringe', lotCrossedOut: true, productCrossedOut: true, unitOfMeasure: 'BX',
              quantityShipped: 5, quantityReceivedByReceiptId: [r1: 5], totalQuantityReceived: 5,
              status: GoodsReceiptNoteItemStatus.COMPLETE, quantityRemaining: 0, comments: [], splitItems: []],
             [index: 3, productCode: 'P3', productName: 'Gloves', quantityShipped: 2, quantityReceivedByReceiptId: [:],
              totalQuantityReceived: 0, status: GoodsReceiptNoteItemStatus.CANCELED, quantityCanceled: 2, quantityRemaining: 2,
              comments: [], splitItems: []]]] + extra
    }

    /**
     * The page asks for a layout, so the result begins with the layout's doctype; the /app context
     * path prefixes the stylesheet, and RECEIVED shows as its message Received.
     */
    def "print page places header, items and signatures in the print layout"() {
        when:
        String html = renderer.render('goodsReceiptNote/print', [goodsReceiptNote: note()], session, '/app')

        then:
        html.startsWith('<!DOCTYPE html>')
        html.contains('<title>Show Requisition</title>')
        html.contains('href="/app/css/print.css"')
        html.contains('Shipment status: <strong>Received</strong>')
        html.contains('<th>Receipt R-1</th><th>Receipt R-2</th>')
        html.contains('Checked by')
    }

    def "items table shows a column per receipt and the status of each item"() {
        when:
        String html = renderer.render('goodsReceiptNote/_itemsTable', [goodsReceiptNote: note()], session)
        // (?s) lets .*? cross newlines, and the lazy match takes each <tr> through its own </tr>;
        // counting '</t' counts the closing td and th tags of a row.
        List<String> rows = html.findAll(/(?s)<tr.*?<\/tr>/)

        then: 'header, item and split rows have the same number of cells'
        // A single value after unique() means every row, header and split rows included, has
        // exactly 13 cells.
        rows*.count('</t').unique() == [13]
        // rows[0] is the header, 1 item P1, 2 its split lot L2, 3 item P2 and 4 item P3.
        rows[1].contains('<td style="color: #0066cc;"><span>3 remaining</span>')
        rows[1].contains('<span>Damaged</span><span><br/>Late</span>')
        rows[1].contains('<td>EA</td>')
        rows[2].startsWith('<tr class="split">\n<td></td><td></td><td></td><td>L2</td>')
        rows[3].contains('<td class="canceled"><s>&mdash;</s></td>')
        rows[3].contains('<td style=""></td>')
        rows[4].contains('<span>2 canceled</span>')

        when: 'receipt columns are not displayed'
        html = renderer.render('goodsReceiptNote/_itemsTable', [goodsReceiptNote: note(receiptColumnsDisplayed: false)], session)

        then:
        !html.contains('R-1')
        // Without the two receipt columns each row has 13 - 2 = 11 cells.
        html.findAll(/(?s)<tr.*?<\/tr>/)*.count('</t').unique() == [11]
    }

    def "shipment status is shown only when the note has one"() {
        expect:
        renderer.render('goodsReceiptNote/_shipmentStatus', [goodsReceiptNote: note()], session).contains('Received')
        // With statusCode null at most whitespace remains, so the check trims.
        renderer.render('goodsReceiptNote/_shipmentStatus', [goodsReceiptNote: note(statusCode: null)], session).trim() == ''
    }

    def "indicator summary lists the saved indicators, or says there are none"() {
        given:
        Indicator.withTransaction {
            new Indicator(description: 'Stock value').save(flush: true)
            new Indicator(description: 'Expired items').save(flush: true)
        }

        when:
        String html = renderer.render('dashboard/_indicatorSummary', [:], session, '/app')

        then:
        html.contains('<tr class="even"><td><img src="/app/images/icons/silk/sum.png"/></td><td>Stock value</td>')
        html.contains('<tr class="odd"><td><img src="/app/images/icons/silk/sum.png"/></td><td>Expired items</td>')
        html.contains('data-url="/app/json/getIndicator/')
        !html.contains('No indicators available')

        when:
        Indicator.withTransaction { Indicator.list()*.delete(flush: true) }
        html = renderer.render('dashboard/_indicatorSummary', [:], session)

        then:
        html.contains('<div class="empty">No indicators available</div>')
    }

    def "news summary shows the configured feed, and a limit of 0 when none is set"() {
        when:
        String html = renderer.render('dashboard/_newsSummary', [:], session)

        then:
        html.contains('News for Main')
        html.contains('data-rss-url="https://example.org/news/feed.rss" data-limit="5"')

        when:
        renderer.grailsApplication.config.openboxes.dashboard.newsSummary.limit = null
        html = renderer.render('dashboard/_newsSummary', [:], session)

        then:
        html.contains('data-limit="0"')

        cleanup:
        renderer.grailsApplication.config.openboxes.dashboard.newsSummary.limit = 5
    }

    def "delivery note table splits items whose receipts differ and sums the others"() {
        given:
        Map zinc = [id: 'z', name: 'Zinc', productCode: 'Z1']
        Map aspirin = [id: 'a', name: 'Aspirin', productCode: 'A1']
        // Zinc arrived as lot L9 against shipped lot L1, so it gets two rows under rowspan 2;
        // aspirin's receipt items sum 4 + 1 + 0 = 5, matching the 5 shipped, in one row. Aspirin
        // comes out numbered 1 and Zinc 2, though Zinc is first in the shipment.
        Map shipment = [shipmentItems: [[id: 1, product: zinc, lotNumber: 'L1', quantity: 10], [id: 2, product: aspirin, quantity: 5]],
                        receipts: [[receiptItems: [
                            [shipmentItem: [id: 1], product: zinc, lotNumber: 'L9', quantityReceived: 4, comment: 'Wrong lot'],
                            [shipmentItem: [id: 2], product: aspirin, quantityReceived: 4, comment: 'Damaged'],
                            [shipmentItem: [id: 2], product: aspirin, quantityReceived: 1, comment: null],
                            [shipmentItem: [id: 2], product: aspirin, quantityReceived: 0, comment: 'Lost']]]]]

        when:
        String html = renderer.render('deliveryNote/_printOutboundReturnTable', [shipment: shipment], session)

        then:
        html.contains('<tr><td>1</td><td>A1</td><td>Aspirin</td><td></td><td></td><td class="center">5</td><td class="center">5</td><td>Damaged</td></tr>')
        html.contains('<tr><td rowspan="2">2</td><td>Z1</td><td>Zinc</td><td>L1</td>')
        html.contains('<tr><td>Z1</td><td>Zinc</td><td>L9</td><td></td><td></td><td class="center">4</td><td>Wrong lot</td></tr>')
    }

    def "account confirmation email links to the user with a full URL inside the email layout"() {
        when:
        String html = renderer.render('email/_userAccountConfirmed', [userInstance: [id: 7, username: 'ann']], session)

        then:
        html.startsWith('<html>')
        html.contains('The account of ann has been confirmed.')
        // The absolute link starts from grails.serverURL rather than the context path and joins
        // user, show and 7.
        html.contains('<a href="http://localhost:8080/warehouse/user/show/7">Show the account of ann</a>')
    }

    def "stock card pages place the product title and their content in the stockCard layout"() {
        // The product's name and code come out as Gauze (P1), the same form format:product writes.
        given:
        Map model = [commandInstance: [product: [id: 'p1', name: 'Gauze', productCode: 'P1']]]

        when:
        String record = renderer.render('inventoryItem/recordInventory', model, session, '/app')
        String graph = renderer.render('inventoryItem/showGraph', model, session)

        then:
        record.contains('<title>Gauze (P1)</title>')
        record.contains('<h1>Gauze (P1)</h1>')
        record.contains('<input type="hidden" name="product.id" value="p1"/>')
        graph.contains('<title>Gauze (P1)</title>')
        graph.contains('<h1>Show consumption</h1>')
        graph.contains('<div id="consumptionGraph" class="graph"></div></div>\n<p class="message">This feature has not been implemented yet</p>')
    }

    /**
     * Each row renders one view with the /app context path; an empty expected string only checks
     * that the view renders, as contains('') holds for any output.
     */
    def "static views write their markup and labels"() {
        expect:
        renderer.render(view, [:], session, '/app').contains(expected)

        where:
        view                               | expected
        'deliveryNote/_signaturesSection'  | '<tr><th>Approved by</th><td>Signature: ____________</td><td>Date: ________</td></tr>'
        'goodsReceiptNote/_signature'      | '<tr><th>Checked by</th><td>Signature: ____________</td><td>Date: ________</td></tr>'
        'deliveryNote/_styles'             | '<style>'
        'inventoryItem/_showGraph'         | '<div id="consumptionGraph" class="graph"></div>'
        'dashboard/_binLocationSummary'    | '<a href="/app/report/binLocations?location.id=w1">All</a>'
        'productCatalog/_summary'          | ''
    }
}
