/*
 * Fills a cart through the app's own CoreCartRepository against the stub, then reaches the cart
 * screen the way a user does: home, the guide tab's first menu entry, and What to see's cart
 * badge. One test checks that the web view's address carries the cart id, pin and currency. It
 * then fetches that address with OkHttp to read the page the stub serves. The other removes the
 * item on the server and calls the page's JavaScript bridge object directly, as the page would. It
 * checks that the screen switches to its empty state and that CartManager drops the cart id.
 * tearDown clears the stub's carts so each test starts from none.
 */
package com.braririo.modules.cart

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.cart.presentation.NewCartActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.newModules.what_to_see.presentation.activities.NewWhatToSeeActivity
import com.braririo.old_core.app.commons.cart.CartManager
import com.braririo.old_core.app.presentation.bridges.MobileAppBridge
import com.braririo.old_core.modules.cart.data.CoreCartRepository
import com.braririo.old_core.modules.cart.data.models.api.CoreAddItemCartRequestModel
import com.braririo.old_core.modules.cart.data.models.api.CoreBookingScheduleCategoryModel
import com.braririo.old_core.modules.cart.data.models.api.CoreRateModel
import com.braririo.stubs.server.StubApiServer
import java.time.Duration
import java.time.LocalDate
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The cart badge of a guide screen opens the cart's checkout page; the page's changes reach the app. */
@RunWith(RobolectricTestRunner::class)
class CartTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() {
        resetWorkManager()
        stub.state.carts.clear()
    }

    /** Two adults for the Parliament tour (Monday to Friday) at 10:00 of its next day, through the app's cart repository. */
    private fun addParliamentTour() {
        // Takes the first day after today whose ISO day number is 1 to 5. For example, if tomorrow
        // is a Saturday it steps to Monday.
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
        var done = false
        // Activity 105 at 10:00 in EUR; the page later lists this item as 2 people, 70.0 EUR.
        CoreCartRepository().addActivityCart(
            CoreAddItemCartRequestModel(105, day.toString(), "10:00", "EUR", CoreRateModel(1, listOf(CoreBookingScheduleCategoryModel(1, 2, 35.0, 70.0))))
        ) { done = true }
        // The repository answers through its callback on another turn, so the flag is polled until
        // it is set.
        waitFor("the cart") { done }
        assertEquals(1, CartManager.getCart().totalItems)
    }

    /** Guide tab, "What to see", a tap on its cart badge: the cart screen it opened. */
    private fun openCartFromWhatToSee(): NewCartActivity {
        // Whatever dialog home shows on start is cancelled so that later clicks reach the screen.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { ShadowDialog.getLatestDialog()?.cancel() }
        val menu = home.findViewById<RecyclerView>(R.id.recyclerItemGuide)
        waitFor("the guide menu") { menu.childCount == 2 }
        // Advances the main looper's clock by one second so that delayed work posted by home runs
        // before the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        menu.getChildAt(0).performClick()
        val whatToSee = Robolectric.buildActivity(NewWhatToSeeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The badge count comes from the cart filled earlier: one item.
        assertEquals("1", whatToSee.findViewById<TextView>(R.id.tvTotalProductsCart).text.toString())
        assertEquals(View.VISIBLE, whatToSee.findViewById<View>(R.id.tvTotalProductsCart).visibility)
        whatToSee.findViewById<View>(R.id.containerCartToolbar).performClick()
        // The cart screen is started for result, so its intent is read from the recorded request.
        val intent = shadowOf(whatToSee).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(NewCartActivity::class.java, intent).setup().get()
    }

    @Test
    fun theBadgeOpensTheCheckoutPageOfTheCart() {
        addParliamentTour()
        val cart = openCartFromWhatToSee()
        val url = shadowOf(cart.findViewById<WebView>(R.id.webViewCart)).lastLoadedUrl
        // The URL is the failure message, so a mismatch shows the address that was actually
        // loaded.
        assertTrue(url, url.contains("/en/cart?id=${CartManager.getCart().cartId}&p=${CartManager.getCart().cartPin}&currency=EUR"))
        // The page the web view loads lists what the cart holds.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page, page.contains("Parliament guided tour") && page.contains("2 people, 70.0 EUR"))
        assertEquals(View.GONE, cart.findViewById<View>(R.id.tvEmptyCart).visibility)
    }

    @Test
    fun removingTheLastItemOnThePageEmptiesTheCart() {
        addParliamentTour()
        val cart = openCartFromWhatToSee()
        // The page removes the item on the server and tells the app through its bridge.
        val cartId = CartManager.getCart().cartId
        val itemId = stub.state.carts.getValue(cartId).getAsJsonArray("items")[0].asJsonObject["id"].asString
        var removed = false
        // A null result counts as a failure, so only a successful removal sets the flag.
        CoreCartRepository().removeItem(cartId, itemId) { removed = it?.isSuccess() == true }
        waitFor("the item removed") { removed }
        assertEquals(0, stub.state.carts.getValue(cartId).getAsJsonArray("items").size())
        // The bridge is the object the screen registered on its web view under BRIDGE_NAME;
        // calling it directly stands for the page's script.
        val bridge = shadowOf(cart.findViewById<WebView>(R.id.webViewCart)).getJavascriptInterface(MobileAppBridge.BRIDGE_NAME) as MobileAppBridge
        // An empty errors list is passed, as for a removal with no errors.
        bridge.delete("""{"errors": []}""")
        waitFor("the empty cart") { cart.findViewById<View>(R.id.tvEmptyCart).visibility == View.VISIBLE }
        assertEquals(View.GONE, cart.findViewById<View>(R.id.webViewCart).visibility)
        // After the empty-cart answer, CartManager holds an empty cart id.
        assertEquals("", CartManager.getCart().cartId)
    }
}
