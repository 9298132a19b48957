/*
 * Follows ACTION_VIEW site links through the chain of screens Robolectric records:
 * DeepLinkActivity, DeepLinkManager, home, and a search screen picked by the link. The search
 * screen finishes after starting its target. The tests assert the target's class and extras:
 * activity id 102 for an activity link, transfer details for a transfers link, a web view of the
 * same address for an unknown slug, and home for a cart link. The last test enters instead through
 * the WebViewClient of an activity's description and ends at the same id.
 */
package com.braririo.modules.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsActivity
import com.braririo.app.R
import com.braririo.app.presentation.activities.DefaultWebViewActivity
import com.braririo.app.presentation.deep_links.DeepLinkActivity
import com.braririo.app.presentation.deep_links.DeepLinkManager
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.coreActivities.modules.activities.presentation.AbsCoreActivityDetailsActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.search_braririo_activity.presentation.BraririoActivityDetailsFromSearchActivity
import com.braririo.modules.search_transfer.presentation.TransferDetailFromSearchActivity
import com.braririo.modules.transfers.presentation.TransferDetailsActivity
import com.braririo.old_core.app.presentation.activities.DefaultActivity
import com.braririo.stubs.server.StubApiServer
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A site link of an activity or of a city's transfers, or a link of an activity's description,
 * opens its details, found by the link's address.
 */
@RunWith(RobolectricTestRunner::class)
class OpenFromSiteLinkTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() = resetWorkManager()

    /** The link through DeepLinkActivity, DeepLinkManager and home to the screen that searches it, which has ended. */
    private inline fun <reified T : DefaultActivity> follow(url: String): Intent {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Each screen is built only to read the intent it recorded; none of them is launched by
        // Robolectric.
        val toManager = shadowOf(Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()).nextStartedActivity
        val toHome = shadowOf(Robolectric.buildActivity(DeepLinkManager::class.java, toManager).setup().get()).nextStartedActivity
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        // Home's start dialog is cancelled before its recorded intent is read.
        ShadowDialog.getLatestDialog()?.cancel()
        val toSearch = shadowOf(home).nextStartedActivity
        assertEquals(T::class.java.name, toSearch.component?.className)
        val search = Robolectric.buildActivity(T::class.java, toSearch).setup().get()
        // The search ends by finishing the screen, and only then is its target's intent recorded.
        waitFor("the search of $url") { search.isFinishing }
        return shadowOf(search).nextStartedActivity
    }

    @Test
    fun anActivityLinkOpensItsDetails() {
        val intent = follow<BraririoActivityDetailsFromSearchActivity>("https://www.city-guide-en.example/budapest/danube-evening-cruise/")
        assertEquals(ActivityDetailsActivity::class.java.name, intent.component?.className)
        // The default of -1 makes a missing extra fail rather than pass.
        assertEquals(102, intent.getIntExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, -1))
        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup().get()
        waitFor("the details") { details.findViewById<TextView>(R.id.tvActivityName).text.toString() == "Danube evening cruise" }
    }

    @Test
    fun aTransfersLinkOpensTheCityTransfers() {
        val intent = follow<TransferDetailFromSearchActivity>("https://www.city-guide-en.example/budapest/transfers")
        assertEquals(TransferDetailsActivity::class.java.name, intent.component?.className)
        val details = Robolectric.buildActivity(TransferDetailsActivity::class.java, intent).setup().get()
        waitFor("the transfers") {
            // Runs queued main-thread work on every poll, since the name appears only once that
            // work has run.
            shadowOf(Looper.getMainLooper()).idle()
            details.findViewById<TextView>(R.id.tvActivityName).text.toString() == "Budapest private transfers"
        }
    }

    @Test
    fun aLinkOfNoActivityOpensTheLinkOnTheSite() {
        val url = "https://www.city-guide-en.example/budapest/no-such-tour"
        val intent = follow<BraririoActivityDetailsFromSearchActivity>(url)
        assertEquals(DefaultWebViewActivity::class.java.name, intent.component?.className)
        // A slug the stub does not know falls back to the site, with the address passed on
        // unchanged.
        assertEquals(url, intent.getStringExtra(DefaultWebViewActivity.KEY_URL))
    }

    @Test
    fun aCartLinkGoesHomeInsteadOfSearchingAnActivity() {
        // A link whose path starts with /cart is not looked up as an activity.
        val intent = follow<BraririoActivityDetailsFromSearchActivity>("https://www.city-guide-en.example/cart/abc")
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
    }

    @Test
    fun aLinkOfTheDescriptionOpensThatActivity() {
        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, ActivityDetailsActivity.getCallingIntent(
            ApplicationProvider.getApplicationContext(), 101)).setup().get()
        waitFor("the details") { details.findViewById<TextView>(R.id.tvActivityName).text.toString() == "Free tour of Budapest" }
        // The description's WebView is nested in the expandable view, so it is looked up inside
        // it.
        val html = details.findViewById<android.view.View>(R.id.expandableDescription).findViewById<WebView>(R.id.htmlContentLayout)
        // The client's shouldOverrideUrlLoading is called with a hand-built request for a
        // main-frame GET made with a gesture, as a tap on a link in the description.
        html.webViewClient.shouldOverrideUrlLoading(html, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.tourguide.example/en/budapest/danube-evening-cruise/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        var toSearch: Intent? = null
        // The assignment happens inside the poll, and the search is started for result, so it
        // appears among the for-result requests.
        waitFor("the search screen started") { toSearch = shadowOf(details).nextStartedActivityForResult?.intent; toSearch != null }
        assertEquals(BraririoActivityDetailsFromSearchActivity::class.java.name, toSearch!!.component?.className)
        val search = Robolectric.buildActivity(BraririoActivityDetailsFromSearchActivity::class.java, toSearch).setup().get()
        waitFor("the search") { search.isFinishing }
        // The link's slug resolves to the same activity, 102, as the site link of the first test.
        assertEquals(102, shadowOf(search).nextStartedActivity.getIntExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, -1))
    }
}
