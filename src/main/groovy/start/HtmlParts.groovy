package start

import org.grails.gsp.GroovyPage

/**
 * Gives the views their h(n) call: it writes the page's n-th static HTML part, as
 * GroovyPage.printHtmlPart(n) does. Registered as a Groovy extension module.
 */
class HtmlParts {
    static void h(GroovyPage self, int partNumber) {
        self.printHtmlPart(partNumber)
    }
}
