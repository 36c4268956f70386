/*
 * Holds the default date pattern, month first, slash-separated.
 */
package org.pih.warehouse.core

class Constants {
    static final String DEFAULT_DATE_FORMAT = "MM/dd/yyyy"
}
