/*
 * Stand-in for the grailsLayout: capture tags, which are not served here. They fill the
 * GSPSitemeshPage held in the request under PAGE, which a layout then places: captureHead,
 * captureBody, captureTitle, captureMeta, captureContent and wrapTitleTag.
 */
package stubs

import grails.artefact.TagLibrary
import org.grails.buffer.StreamCharBuffer
import org.grails.web.sitemesh.GSPSitemeshPage

class LayoutTagLib implements TagLibrary {
    static namespace = "grailsLayout"
    static final String PAGE = "stubs.layout.page"

    private GSPSitemeshPage getPage() {
        (GSPSitemeshPage) request.getAttribute(PAGE)
    }

    private static StreamCharBuffer capture(body) {
        StreamCharBuffer buffer = new StreamCharBuffer()
        buffer.writer << body()
        buffer
    }

    Closure captureHead = { attrs, body ->
        page.setHeadBuffer(capture(body))
    }

    Closure captureBody = { attrs, body ->
        page.setBodyBuffer(capture(body))
    }

    Closure captureTitle = { attrs, body ->
        String title = body()
        page.addProperty("title", title)
        out << title
    }

    Closure captureMeta = { attrs ->
        page.addProperty("meta.${attrs.name}", attrs.content)
    }

    Closure captureContent = { attrs, body ->
        page.setContentBuffer(attrs.tag, capture(body))
    }

    Closure wrapTitleTag = { attrs, body ->
        out << "<title>" << body() << "</title>"
    }
}
