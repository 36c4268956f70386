/*
 * Builds a small Grails context without a servlet container and renders precompiled GSP views
 * through it. The constructor wires configuration, a Hibernate datastore for Indicator, a codec
 * lookup, a page locator fed by gsp/views.properties and the tag libraries, then hands them to one
 * GroovyPagesTemplateEngine. Each render call builds a mock request with the context path and
 * session attributes, binds it to the thread, renders the view, and renders the named layout
 * around the captured page when the view set meta.layout. Callers close datastore after the last
 * render, as Main and ViewsSpec do.
 */
package start

import grails.core.DefaultGrailsApplication
import grails.core.GrailsApplication
import grails.web.servlet.mvc.GrailsHttpSession
import org.grails.config.PropertySourcesConfig
import org.grails.encoder.impl.StandaloneCodecLookup
import org.grails.gsp.GroovyPagesTemplateEngine
import org.grails.orm.hibernate.HibernateDatastore
import org.grails.plugins.web.taglib.RenderTagLib
import org.grails.web.gsp.GroovyPagesTemplateRenderer
import org.grails.web.gsp.io.GrailsConventionGroovyPageLocator
import org.grails.web.pages.StandaloneTagLibraryLookup
import org.grails.web.servlet.mvc.GrailsWebRequest
import org.grails.web.sitemesh.GSPSitemeshPage
import org.grails.web.util.GrailsApplicationAttributes
import org.pih.warehouse.core.FormatTagLib
import org.pih.warehouse.core.WarehouseTagLib
import org.pih.warehouse.reporting.Indicator
import org.springframework.context.support.GenericApplicationContext
import org.springframework.context.support.ResourceBundleMessageSource
import org.springframework.core.io.DefaultResourceLoader
import org.springframework.mock.web.MockHttpServletRequest
import org.springframework.mock.web.MockHttpServletResponse
import org.springframework.mock.web.MockServletContext
import org.springframework.web.context.request.RequestContextHolder
import stubs.ApplicationTagLib
import stubs.LayoutTagLib

/**
 * Renders the precompiled views through the GSP engine, standing in for the web request the
 * application would serve: it supplies the context path, the session, the settings read from
 * application.groovy and the tag libraries, and places a page in the layout it asks for.
 */
class ViewRenderer {
    /**
     * Exposed so callers can change settings between renders, as ViewsSpec does with the news
     * limit.
     */
    final GrailsApplication grailsApplication = new DefaultGrailsApplication()
    /**
     * Assigned once in the constructor; the caller closes it.
     */
    final HibernateDatastore datastore
    private final MockServletContext servletContext = new MockServletContext()
    private final GenericApplicationContext applicationContext = new GenericApplicationContext()
    /**
     * One engine renders pages, layouts and applyLayout output, so all of them share its locator
     * and tag lookup.
     */
    private final GroovyPagesTemplateEngine engine = new GroovyPagesTemplateEngine()

    /**
     * Config is set before the datastore is built from it, and the engine's afterPropertiesSet
     * runs last, once its locator, lookup and contexts are assigned.
     */
    ViewRenderer() {
        // Session attributes read as properties (session.warehouse), as the servlet API extension
        // of the web plugin, which is not served here, provides.
        GrailsHttpSession.metaClass.propertyMissing = { String name -> delegate.getAttribute(name) }
        // Wrapped as a PropertySourcesConfig, which serves both getProperty lookups, as g:link
        // uses, and the dotted access ViewsSpec uses.
        grailsApplication.config = new PropertySourcesConfig(new ConfigSlurper().parse(getClass().getResource('/application.groovy')))
        // Takes the dataSource settings from that config, so the in-memory H2 schema is created
        // here.
        datastore = new HibernateDatastore(grailsApplication.config, Indicator)
        applicationContext.beanFactory.registerSingleton(GrailsApplication.APPLICATION_ID, grailsApplication)
        StandaloneCodecLookup codecLookup = new StandaloneCodecLookup()
        // Codecs are loaded before the lookup is published as the codecLookup bean.
        codecLookup.afterPropertiesSet()
        applicationContext.beanFactory.registerSingleton('codecLookup', codecLookup)
        grailsApplication.mainContext = applicationContext
        // Refreshed after every singleton is registered; the servlet context then points at this
        // context for web code that looks it up.
        applicationContext.refresh()
        servletContext.setAttribute(GrailsApplicationAttributes.APPLICATION_CONTEXT, applicationContext)

        Properties views = new Properties()
        getClass().getResourceAsStream('/gsp/views.properties').withStream { views.load(it) }
        GrailsConventionGroovyPageLocator locator = new GrailsConventionGroovyPageLocator()
        locator.addResourceLoader(new DefaultResourceLoader())
        // views.properties maps view URIs to precompiled page classes, so the locator resolves a
        // URI such as /goodsReceiptNote/print.gsp to its class.
        locator.precompiledGspMap = views

        // Reads messages*.properties from the classpath as UTF-8; WarehouseTagLib and the
        // g:message stub share it.
        ResourceBundleMessageSource messageSource = new ResourceBundleMessageSource(basename: 'messages', defaultEncoding: 'UTF-8')
        // g:render resolves templates through the same locator and engine as pages.
        GroovyPagesTemplateRenderer templateRenderer = new GroovyPagesTemplateRenderer(groovyPageLocator: locator, groovyPagesTemplateEngine: engine)
        StandaloneTagLibraryLookup lookup = new StandaloneTagLibraryLookup()
        lookup.applicationContext = applicationContext
        lookup.grailsApplication = grailsApplication
        List tagLibs = [new WarehouseTagLib(messageSource: messageSource), new FormatTagLib(),
                        new ApplicationTagLib(messageSource: messageSource, groovyPagesTemplateEngine: engine),
                        new LayoutTagLib(), new RenderTagLib(groovyPagesTemplateRenderer: templateRenderer)]
        lookup.tagLibInstances = tagLibs
        // The instances are assigned first so afterPropertiesSet registers them.
        lookup.afterPropertiesSet()
        // Gives each tag library its tags as methods, such as g.message(...) in an expression.
        tagLibs.each {
            // Each library needs the lookup before initializeTagLibrary runs.
            it.tagLibraryLookup = lookup
            it.initializeTagLibrary()
            it.metaClass = GroovySystem.metaClassRegistry.getMetaClass(it.getClass())
        }

        engine.groovyPageLocator = locator
        engine.tagLibraryLookup = lookup
        engine.applicationContext = applicationContext
        engine.grailsApplication = grailsApplication
        // The engine is configured last, with the same locator, lookup and contexts the tag
        // libraries got.
        engine.afterPropertiesSet()
    }

    /**
     * Renders a view, for example goodsReceiptNote/print or dashboard/_newsSummary, with the model
     * and session attributes given, and returns its HTML.
     */
    String render(String view, Map model, Map session = [:], String contextPath = '') {
        // A fresh request per call keeps session attributes and the captured page from leaking
        // between renders; all calls share the one servlet context.
        MockHttpServletRequest request = new MockHttpServletRequest(servletContext)
        request.contextPath = contextPath
        // With [warehouse: [name: 'Main']], a view reads session.warehouse.name as Main through
        // the constructor's propertyMissing hook.
        session.each { name, value -> request.session.setAttribute(name, value) }
        GrailsWebRequest webRequest = new GrailsWebRequest(request, new MockHttpServletResponse(), servletContext, applicationContext)
        // For goodsReceiptNote/print this is goodsReceiptNote, against which the convention
        // locator resolves relative template names.
        webRequest.controllerName = view.tokenize('/')[0]
        GSPSitemeshPage page = new GSPSitemeshPage()
        // The capture tags fill this empty page, and its meta.layout property later picks the
        // layout.
        request.setAttribute(LayoutTagLib.PAGE, page)
        // Binding lets tags reach the request; the finally block unbinds it even when rendering
        // throws.
        RequestContextHolder.requestAttributes = webRequest
        // A session is open for the whole request, as the application's open-session-in-view does.
        try {
            Indicator.withNewSession {
                StringWriter html = new StringWriter()
                // For a page with a layout this output is thrown away, as the capture tags have
                // already stored head, body and title in page.
                engine.createTemplateForUri("/${view}.gsp").make(model).writeTo(html)
                // Set only by captureMeta with name layout; content print leads to
                // /layouts/print.gsp. Fragments without it are returned as rendered.
                String layout = page.getProperty('meta.layout')
                if (layout) {
                    html = new StringWriter()
                    engine.createTemplateForUri("/layouts/${layout}.gsp").make([page: page]).writeTo(html)
                }
                html.toString()
            }
        } finally {
            // Keeps a later render or test from seeing this request.
            RequestContextHolder.resetRequestAttributes()
        }
    }
}
