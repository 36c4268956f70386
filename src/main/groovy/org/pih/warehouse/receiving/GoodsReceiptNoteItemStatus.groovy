/*
 * Item states of a goods receipt note; Main.convert builds them from JSON strings.
 */
package org.pih.warehouse.receiving

enum GoodsReceiptNoteItemStatus {
    REMAINING, COMPLETE, CANCELED
}
