/*
 * Builds complete HTML pages for web views, one per activity-detail section, by wrapping a
 * caller-supplied HTML fragment in a shared document shell. Each public method joins a doctype, an
 * html tag carrying the current language, a shared head with inline responsive styles and a
 * stylesheet link, then a body whose inner div class names the section. The language and head are
 * computed properties, so every call rebuilds them from the current language and the constructor's
 * CSS URL. Nothing is kept between calls, so the methods can be called in any order.
 */
package com.braririo.old_core.modules.braririo_activity_details.presentation.web_view

import com.braririo.old_core.app.CoreManager

/**
 * An empty urlCss, which is the default, selects the built-in stylesheet path; any other value is
 * used as given.
 */
class BraririoActivityDetailsHtmlTemplate (private val urlCss:String = ""){

    /**
     * With the default constructor the link points at URL_RELATIVE_CSS; a non-empty urlCss
     * replaces it verbatim, with no checking.
     */
    private val urlRelativeCss : String
        get() = if(urlCss.isEmpty()) URL_RELATIVE_CSS else urlCss
    /**
     * The language is read from CoreManager on each access, so pages built after a language change
     * get the new lang attribute.
     */
    private val language : String
        get() = "<html lang=\"${ CoreManager.languageUtils.currentLanguage }\">\n"

    /**
     * The inline style sizes text and padding in vw units on narrow portrait screens, and switches
     * to rem units when the screen is at least 47.9375em wide or is landscape (aspect ratio 13/9
     * or more). It comes before the linked stylesheet, so linked rules of equal specificity
     * override it.
     */
    private val headTemplate : String
        get() = "<head>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=0\"/>\n" +
                "    <style>body {font-family: sans-serif;font-size: 3.9vw;line-height: 160%;padding: 4.6875vw;margin: 0;}" +
                "@media screen and (max-width: 47.875em) and (min-aspect-ratio: 13/9), " +
                "screen and (min-width: 47.9375em) {body {font-size: 1rem;padding: 0 1.5rem 0 1.5rem;line-height: 170%;}}</style>\n" +
                "    <link rel=\"stylesheet\" href=\"$urlRelativeCss\" media=\"all\"/>\n" +
                "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n" +
                "</head>\n"

    /**
     * The fragment is inserted unescaped inside an extra o-activity-description div, so the caller
     * must pass well-formed HTML.
     */
    fun getHtmlTemplateDescription(htmlFullDescription: String): String
    {
        return "<!DOCTYPE html>\n" +
                language +
                headTemplate+
                "<body class=\"app-detail-content\">\n\n" +
                "    <!-- ============================= html propio de esta sección ============================= -->\n" +
                "    <div class=\"app-detail-content__inner -description\">\n" +
                "        <div class='o-activity-description'>$htmlFullDescription</div>\n" +
                "    </div>\n" +
                "    <!-- ============================= fin del html propio de esta sección ============================= -->\n\n" +
                "</body>\n" +
                "</html>"
    }

    /**
     * The prices fragment goes straight into the -prices div, after a template-path comment, with
     * no further wrapper.
     */
    fun getHtmlTemplatePrices(pricesHtml: String): String = "<!DOCTYPE html>\n" +
            language +
            headTemplate+
            "<body class=\"app-detail-content\">\n\n" +
            "    <!-- ============================= html propio de esta sección ============================= -->\n" +
            "    <div class=\"app-detail-content__inner -prices\">\n" +
            "        <!-- application\\templates\\activity\\activity-price-legacy-widget.html.twig -->\n" +
            pricesHtml +
            "    </div>\n" +
            "    <!-- ============================= fin del html propio de esta sección ============================= -->\n\n" +
            "</body>\n" +
            "</html>"

    /**
     * Here the body carries the same class as the inner details div instead of app-detail-content.
     */
    fun getHtmlTemplateDetails(detailsHtml:String): String = "<!DOCTYPE html>\n" +
            language +
            headTemplate +
            "<body class=\"app-detail-content__inner -details\">\n\n" +
            "    <!-- ============================= html propio de esta sección ============================= -->\n" +
            "    <div class=\"app-detail-content__inner -details\">\n" +
            detailsHtml +
            "    </div>\n" +
            "    <!-- ============================= fin del html propio de esta sección ============================= -->\n" +
            "    \n" +
            "</body>\n" +
            "</html>"

    /**
     * The cancellations fragment is inserted raw into the -cancellations div.
     */
    fun getHtmlTemplateCancellations(cancellationsHtml:String): String = "<!DOCTYPE html>\n" +
            language +
            headTemplate +
            "<body class=\"app-detail-content\">\n\n" +
            "    <!-- ============================= html propio de esta sección ============================= -->\n" +
            "    <div class=\"app-detail-content__inner -cancellations\">\n" +
            cancellationsHtml +
            "    </div>\n" +
            "    <!-- ============================= fin del html propio de esta sección ============================= -->\n" +
            "    \n" +
            "</body>\n" +
            "</html>"

    /**
     * The comments fragment is inserted raw into the -comments div.
     */
    fun getHtmlTemplateComments(commentsHtml:String): String = "<!DOCTYPE html>\n" +
                                                                language +
            headTemplate +
            "<body class=\"app-detail-content\">\n\n\n" +
            "    <!-- ============================= html propio de esta sección ============================= -->\n" +
            "    <div class=\"app-detail-content__inner -comments\">\n" +
            commentsHtml +
            "    </div>\n" +
            "    <!-- ============================= fin del html propio de esta sección ============================= -->\n\n" +
            "</body>\n" +
            "</html>"

    /**
     * This reuses the -description modifier class, so provider info is styled like the description
     * section, but without the o-activity-description wrapper.
     */
    fun getHtmlTemplateProviderInfo(providerInfoHtml: String): String = "<!DOCTYPE html>\n" +
            language +
            headTemplate +
            "<body class=\"app-detail-content\">\n\n\n" +
            "    <!-- ============================= html propio de esta sección ============================= -->\n" +
            "    <div class=\"app-detail-content__inner -description\">\n" +
            providerInfoHtml +
            "    </div>\n" +
            "    <!-- ============================= fin del html propio de esta sección ============================= -->\n\n" +
            "</body>\n" +
            "</html>"

    companion object {
        /**
         * This is a root-relative path, resolved against whatever base URL the page is loaded
         * with.
         */
        private const val URL_RELATIVE_CSS = "/css/appActivityContent.min.css"
    }
}
