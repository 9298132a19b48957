/*
 * Renders an HTML fragment in a transparent web view styled by a bundled stylesheet. setDataText
 * wraps the fragment into a full document whose html tag carries the current app language and
 * whose head links app_guide_content.min.css. It loads that document with the android_asset base
 * URL, so the relative stylesheet href resolves to the asset file. Link navigation from the page
 * goes through LinkWebViewClient to a callback the host sets with setLinkWebViewCallback.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import com.braririo.app.commons.languageUtils
import com.braririo.kosmo.color
import com.braririo.old_core.app.presentation.web_views.abs.AbsWebView
import com.braririo.old_core.app.presentation.web_views.default_web_view.DefaultChromeClient
import com.braririo.old_core.app.presentation.web_views.link_web_view.LinkWebViewClient

open class WebViewCollectionView : AbsWebView<LinkWebViewClient, DefaultChromeClient> {

    private val pathAsset = "file:///android_asset/"
    private val pathCss = "app_guide_content.min.css"

    /**
     * Computed on every read, so each setDataText picks up the language current at that moment;
     * for example, a current language of "es" yields <html lang="es">.
     */
    private val language: String
        get() = "<html lang=\"" + languageUtils.currentLanguage + "\">\n"

    private val headTemplate: String
        get() = "<head>\n" +
                "<link rel=\"stylesheet\" href=\"$pathCss\" media=\"all\"/>\n" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n"

    /**
     * Stays a no-op until setLinkWebViewCallback is called, and navigateToUrl reads it only at
     * navigation time, so it can be set after the web client is created.
     */
    private var navigateToUrlRelativeCallback: (String) -> Unit = { }

    constructor(context: Context) : super(context) {
        start()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        start()
    }

    /**
     * attrs is forced non-null here, so passing null to this constructor throws
     * NullPointerException.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs!!, defStyleAttr) {
        start()
    }


    private fun start() {
        setBackgroundColor(color(android.R.color.transparent))
    }

    fun setDataText(text: String) {
        loadDataWithBaseURL(
            pathAsset,
            getHtmlWithCss(text),
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun getHtmlWithCss(html: String): String {
        return "<!DOCTYPE html>" +
                language +
                headTemplate +
                "<body class=\"no-bg\">" +
                html +
                "</body></html>"
    }

    /**
     * Forwards each URL to the current callback and hands the same URL back to LinkWebViewClient
     * unchanged.
     */
    override fun getWebClientImpl(): LinkWebViewClient = LinkWebViewClient {
        navigateToUrl(it)
        it
    }

    override fun getChromeClientImpl(): DefaultChromeClient = DefaultChromeClient()

    fun setLinkWebViewCallback(navigateToUrlRelative: (String) -> Unit) {
        this.navigateToUrlRelativeCallback = navigateToUrlRelative
    }

    fun withUrlManager() {
        webClient.withUrlManager = true
    }

    private fun navigateToUrl(url: String) {
        navigateToUrlRelativeCallback(url)
    }
}
