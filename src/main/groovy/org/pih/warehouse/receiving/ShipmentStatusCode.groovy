package org.pih.warehouse.receiving

/**
 * Status of the shipment a goods receipt note belongs to; goodsReceiptNote/_shipmentStatus looks
 * up the message goodsReceiptNote.shipmentStatus.<name>.
 */
enum ShipmentStatusCode {
    PENDING, SHIPPED, PARTIALLY_RECEIVED, RECEIVED
}
