package org.pih.warehouse.core

import grails.artefact.TagLibrary
import org.springframework.web.util.HtmlUtils

/**
 * The format: tags. product writes a product as its name followed by its code in parentheses.
 */
class FormatTagLib implements TagLibrary {
    static namespace = "format"

    Closure product = { attrs ->
        if (attrs.product) {
            out << HtmlUtils.htmlEscape("${attrs.product.name} (${attrs.product.productCode})")
        }
    }
}
