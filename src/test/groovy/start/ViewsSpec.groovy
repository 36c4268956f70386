package start

import org.pih.warehouse.receiving.GoodsReceiptNoteItemStatus
import org.pih.warehouse.receiving.ShipmentStatusCode
import org.pih.warehouse.reporting.Indicator
import spock.lang.Shared
import spock.lang.Specification

class ViewsSpec extends Specification {
    @Shared ViewRenderer renderer = new ViewRenderer()
    @Shared Map session = [warehouse: [id: 'w1', name: 'Main']]

    def cleanupSpec() {
        renderer.datastore.close()
    }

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
}
