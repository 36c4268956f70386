/*
 * Renders an HTML email telling that a user's account was confirmed, wrapped in the "email"
 * layout. run() writes static markup chunks through printHtmlPart(n), with HTML-encoded message lookups in
 * between. It also builds a nested body holding a link to the user's show page, then hands the
 * outer body to applyLayout.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_email_userAccountConfirmed_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html'
    public static final long LAST_MODIFIED = 1795017145898
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'html'
    public static final String TAGLIB_CODEC = 'none'

    String getGroovyPageFileName() {
        "/WEB-INF/grails-app/views/email/_userAccountConfirmed.gsp"
    }
    public Object run() {
        Writer expressionOut = getExpressionOut()
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(1)
            expressionOut.print(warehouse.message(code: 'default.summary.label', default: 'Summary'))
            printHtmlPart(2)
            expressionOut.print(warehouse.message(code: 'email.userAccountConfirmed.message', args: [userInstance.username]))
            printHtmlPart(3)
            // Body 2 becomes the link text, so it is registered before the g:link call that
            // renders it.
            createTagBody(2, {->
                printHtmlPart(4)
                expressionOut.print(warehouse.message(code: 'email.link.label', args: [userInstance?.username]))
                printHtmlPart(5)
            })
            // The absolute flag makes the link a full URL, so it still works when opened from a
            // mail client.
            invokeTag('link', 'g', 12, ['controller': ("user"), 'action': ("show"), 'id': (userInstance?.id), 'absolute': ("true")], 2)
            printHtmlPart(6)
        })
        // Body 1, built above, is rendered inside the email layout here.
        invokeTag('applyLayout', 'g', 18, ['name': ("email")], 1)
        printHtmlPart(0)
    }
    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
