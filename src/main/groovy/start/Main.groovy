package start

import groovy.json.JsonSlurper
import java.text.SimpleDateFormat
import org.pih.warehouse.receiving.GoodsReceiptNoteItemStatus
import org.pih.warehouse.receiving.ShipmentStatusCode
import org.pih.warehouse.reporting.Indicator

/**
 * Renders one view and prints its HTML. Arguments: the view path, such as goodsReceiptNote/print,
 * and a JSON file holding model, session, contextPath and the indicators to save.
 */
class Main {
    static void main(String[] args) {
        Map input = new JsonSlurper().parse(new File(args[1]))
        ViewRenderer renderer = new ViewRenderer()
        Indicator.withTransaction {
            input.indicators.each { new Indicator(it).save(failOnError: true, flush: true) }
        }
        println renderer.render(args[0], convert(input.model ?: [:]), convert(input.session ?: [:]), input.contextPath ?: '')
        renderer.datastore.close()
    }

    /**
     * Turns JSON values into the types the views expect: status and statusCode into their enums,
     * and yyyy-MM-dd strings under names ending in Date into dates.
     */
    static convert(value, String name = null) {
        if (value instanceof Map) {
            return value.collectEntries { key, entry -> [key, convert(entry, key)] }
        }
        if (value instanceof List) {
            return value.collect { convert(it, name) }
        }
        if (value == null) {
            return null
        }
        switch (name) {
            case 'status': return GoodsReceiptNoteItemStatus.valueOf(value)
            case 'statusCode': return ShipmentStatusCode.valueOf(value)
            case ~/.*Date/: return new SimpleDateFormat('yyyy-MM-dd').parse(value)
        }
        value
    }
}
