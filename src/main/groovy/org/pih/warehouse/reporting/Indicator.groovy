/*
 * Persisted entity with one description, the only class ViewRenderer's datastore maps.
 */
package org.pih.warehouse.reporting

import grails.gorm.annotation.Entity

@Entity
class Indicator {
    String description
}
