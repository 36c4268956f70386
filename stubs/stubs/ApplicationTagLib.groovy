/*
 * Stand-in for the standard g: tags of the GSP plugin jar, which is not served here: set, message,
 * formatDate, link, resource and applyLayout, with the attributes the views pass. g:render is the
 * real one (RenderTagLib).
 */
package stubs

import grails.artefact.TagLibrary
import org.grails.buffer.StreamCharBuffer
import org.grails.gsp.GroovyPagesTemplateEngine
import org.grails.web.sitemesh.GSPSitemeshPage
import org.springframework.context.MessageSource

import java.text.SimpleDateFormat

class ApplicationTagLib implements TagLibrary {
    static namespace = "g"

    MessageSource messageSource
    GroovyPagesTemplateEngine groovyPagesTemplateEngine

    Closure set = { attrs ->
        pageScope.setVariable(attrs.var, attrs.value)
    }

    Closure message = { attrs ->
        out << messageSource.getMessage(attrs.code, attrs.args as Object[], attrs.default ?: attrs.code, request.locale)
    }

    Closure formatDate = { attrs ->
        if (attrs.date) {
            out << new SimpleDateFormat(attrs.format, request.locale).format(attrs.date)
        }
    }

    Closure link = { attrs, body ->
        String base = attrs.absolute?.toString() == "true" ? grailsApplication.config.getProperty("grails.serverURL") : request.contextPath
        out << "<a href=\"${base}/${[attrs.controller, attrs.action, attrs.id].findAll { it != null }.join('/')}\">" << body() << "</a>"
    }

    Closure resource = { attrs ->
        out << "${request.contextPath}/${attrs.dir}/${attrs.file}"
    }

    // Renders layouts/<name>.gsp with the body as its page; capture tags inside the body fill it.
    Closure applyLayout = { attrs, body ->
        Object outerPage = request.getAttribute(LayoutTagLib.PAGE)
        GSPSitemeshPage page = new GSPSitemeshPage()
        request.setAttribute(LayoutTagLib.PAGE, page)
        try {
            StreamCharBuffer content = new StreamCharBuffer()
            content.writer << body()
            page.setPageBuffer(content)
        } finally {
            request.setAttribute(LayoutTagLib.PAGE, outerPage)
        }
        groovyPagesTemplateEngine.createTemplateForUri("/layouts/${attrs.name}.gsp").make([page: page]).writeTo(out)
    }
}
