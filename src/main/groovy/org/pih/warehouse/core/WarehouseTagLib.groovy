package org.pih.warehouse.core

import grails.artefact.TagLibrary
import org.springframework.context.MessageSource

/**
 * The warehouse: tags. message looks up code in messages.properties, formatted with args; when the
 * code is absent it falls back to default, and then to the code itself.
 */
class WarehouseTagLib implements TagLibrary {
    static namespace = "warehouse"

    MessageSource messageSource

    Closure message = { attrs ->
        out << messageSource.getMessage(attrs.code, attrs.args as Object[], attrs.default ?: attrs.code, request.locale)
    }
}
