package com.braririo.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsActivity
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.coreActivities.modules.activities.presentation.AbsCoreActivityDetailsActivity
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.activities.GalleryActivityDetailsActivity
import com.google.android.material.button.MaterialButton
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.newModules.guidePages.presentation.NewGuidePageActivity
import com.braririo.stubs.server.StubApiServer
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An activity of Home's activities tab or of a guide page opens its details: price, offer, reviews, favourite, currency. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailsTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() = resetWorkManager()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Home's activities tab, then a tap on the row with that name: the intent the tab started. */
    private fun openFromList(name: String): Intent {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<TabLayout>(com.braririo.app.R.id.homeTabs).getTabAt(1)!!.select()
        waitFor("the list") { home.findViewById<RecyclerView?>(R.id.recyclerActivities)?.adapter?.itemCount == 9 }
        return tapOnList(home, name)
    }

    @Test
    fun anActivityOfTheListOpensItsDetails() {
        val intent = openFromList("Danube evening cruise")
        assertEquals(ActivityDetailsActivity::class.java.name, intent.component?.className)
        assertEquals(102, intent.getIntExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, -1))

        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup().get()
        waitFor("the details") { text(details, R.id.tvActivityName) == "Danube evening cruise" }
        assertEquals("Budapest", text(details, R.id.tvCityName))
        assertEquals("640 reviews", text(details, R.id.tvNumReviews))
        // The offer: 25 now, 30 before (17% off), and how often it was booked today.
        assertEquals(true, text(details, R.id.tvNewPrice).contains("25"))
        assertEquals(true, text(details, R.id.tvOldPrice).let { it.contains("30") && it.contains("(-17%)") })
        assertEquals("Booked 14 times in the last 24 hours", text(details, R.id.tvEasyRunOut))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tvEasyRunOut).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.tvWithoutQueue).visibility)

        // Its own review; the city's other reviews with photos only feed the gallery.
        waitFor("the reviews") { details.findViewById<RecyclerView>(R.id.recyclerReviews).adapter?.itemCount == 1 }
        val reviews = details.findViewById<RecyclerView>(R.id.recyclerReviews)
        reviews.measure(0, 0); reviews.layout(0, 0, 1080, 10_000)
        assertEquals("Tom Brown", reviews.getChildAt(0).findViewById<TextView>(R.id.tvReviewName).text.toString())
        // Its photo and the city's other review photos (two of the free tour): three traveller photos.
        assertEquals("Traveller photos (3)", text(details, R.id.btnAllPhotos))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.btnAllPhotos).visibility)
    }

    /** The photo gallery the details started with [intent], once it shows its position. */
    private fun openGallery(intent: Intent) = Robolectric.buildActivity(GalleryActivityDetailsActivity::class.java, intent).setup().get()
        .also { gallery -> waitFor("the gallery") { text(gallery, R.id.tvGalleryPosition).isNotEmpty() } }

    /** "Traveller photos" opens the gallery after the activity's own photos; the toggle jumps between both kinds. */
    @Test
    fun thePhotosOpenTheGalleryOfTheActivitysAndTheTravellersPhotos() {
        val details = openDetails(102)
        waitFor("the photos button") { details.findViewById<View>(R.id.btnAllPhotos).visibility == View.VISIBLE }
        details.findViewById<View>(R.id.btnAllPhotos).performClick()
        waitFor("the gallery started") { shadowOf(details).peekNextStartedActivity() != null }
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(GalleryActivityDetailsActivity::class.java.name, intent.component?.className)
        val gallery = openGallery(intent)
        // The main image and two more of the activity, then three travellers' photos; it opens at the first traveller photo.
        assertEquals("Photos (3) 4 / 6", text(gallery, R.id.btnBraririoPhotos) + " " + text(gallery, R.id.tvGalleryPosition))
        assertEquals("Traveller photos (3)", text(gallery, R.id.btnUserPhotos))
        assertTrue(gallery.findViewById<MaterialButton>(R.id.btnUserPhotos).isChecked)

        gallery.findViewById<View>(R.id.btnBraririoPhotos).performClick()
        assertEquals("1 / 6", text(gallery, R.id.tvGalleryPosition))
        assertTrue(gallery.findViewById<MaterialButton>(R.id.btnBraririoPhotos).isChecked)
        gallery.findViewById<View>(R.id.btnUserPhotos).performClick()
        assertEquals("4 / 6", text(gallery, R.id.tvGalleryPosition))

        // Tom Brown's review photo, the first of the travellers', opens the gallery at it.
        val reviews = details.findViewById<RecyclerView>(R.id.recyclerReviews)
        waitFor("the review") { reviews.adapter?.itemCount == 1 }
        reviews.measure(0, 0); reviews.layout(0, 0, 1080, 10_000)
        reviews.getChildAt(0).findViewById<View>(R.id.imgReviewPhoto).performClick()
        val fromReview = openGallery(shadowOf(details).nextStartedActivity)
        assertEquals("4 / 6", text(fromReview, R.id.tvGalleryPosition))
    }

    /** An activity without photos of its own opens the gallery with its main image and the travellers' photos. */
    @Test
    fun theGalleryOfAnActivityWithoutPhotosOpens() {
        val details = openDetails(101)
        waitFor("the photos button") { details.findViewById<View>(R.id.btnAllPhotos).visibility == View.VISIBLE }
        details.findViewById<View>(R.id.btnAllPhotos).performClick()
        val gallery = openGallery(shadowOf(details).nextStartedActivity)
        assertEquals("Photos (1) 2 / 4", text(gallery, R.id.btnBraririoPhotos) + " " + text(gallery, R.id.tvGalleryPosition))
        assertEquals("Traveller photos (3)", text(gallery, R.id.btnUserPhotos))
    }

    /** A guide page lists its related activities; one opens its details. */
    @Test
    fun aRelatedActivityOfAGuidePageOpensItsDetails() {
        val page = Robolectric.buildActivity(
            NewGuidePageActivity::class.java,
            NewGuidePageActivity.getCallingIntent(ApplicationProvider.getApplicationContext(), 103)
        ).setup().get()
        waitFor("the related activities") { page.findViewById<RecyclerView>(R.id.rvRelatedActivitiesList).adapter?.itemCount == 1 }
        val related = page.findViewById<RecyclerView>(R.id.rvRelatedActivitiesList)
        related.measure(0, 0); related.layout(0, 0, 1080, 10_000)
        val row = related.getChildAt(0)
        assertEquals("Parliament guided tour", row.findViewById<TextView>(R.id.tvRelatedActivityName).text.toString())
        row.performClick()

        val intent = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(ActivityDetailsActivity::class.java.name, intent.component?.className)
        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup().get()
        waitFor("the details") { text(details, R.id.tvActivityName) == "Parliament guided tour" }
    }

    /** The details list the city's activities that share a category with it, most popular first; one opens its details. */
    @Test
    fun theDetailsListRelatedActivitiesThatOpenTheirDetails() {
        val details = openDetails(106)
        val related = details.findViewById<RecyclerView>(R.id.recyclerAlsoBeInterested)
        waitFor("the related activities") { related.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.containerActivitiesRelated).visibility)
        related.measure(0, 0); related.layout(0, 0, 1080, 10_000)
        val names = (0 until related.childCount).map { related.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
        assertEquals(listOf("Danube evening cruise", "Szentendre day trip"), names)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        related.getChildAt(1).performClick()
        val intent = shadowOf(details).nextStartedActivityForResult.intent
        assertEquals(103, intent.getIntExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, -1))
        val next = Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup().get()
        waitFor("the related activity's details") { text(next, R.id.tvActivityName) == "Szentendre day trip" }
    }

    private fun openDetails(activityId: Int) = Robolectric.buildActivity(
        ActivityDetailsActivity::class.java,
        ActivityDetailsActivity.getCallingIntent(ApplicationProvider.getApplicationContext(), activityId)
    ).setup().get().also { details -> waitFor("the details") { text(details, R.id.tvActivityName).isNotEmpty() } }

    /** The star keeps the activity among the favourites, and back tells the caller. */
    @Test
    fun theStarKeepsTheActivityAsAFavourite() {
        val details = openDetails(104)
        val star = details.findViewById<View>(R.id.imgFavourite)
        assertFalse(star.isSelected)
        star.performClick()
        assertTrue(star.isSelected)

        // Saved: the activity opened again shows it as a favourite.
        waitFor("the favourite kept") { openDetails(104).findViewById<View>(R.id.imgFavourite).isSelected }

        details.onBackPressed()
        val result = shadowOf(details).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        assertTrue(result.getBooleanExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_FAV_CHANGED, false))
        assertEquals(104, result.getIntExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, -1))

        // A second tap removes it again.
        val again = openDetails(104)
        again.findViewById<View>(R.id.imgFavourite).performClick()
        waitFor("the favourite removed") { !openDetails(104).findViewById<View>(R.id.imgFavourite).isSelected }
    }

    /** The menu's currency entry shows the prices in the chosen currency (pounds too). */
    @Test
    fun theCurrencyMenuShowsThePricesInTheChosenCurrency() {
        val details = openDetails(102)
        assertTrue(text(details, R.id.tvNewPrice).contains("25"))
        details.findViewById<View>(R.id.imgMoreMenu).performClick()
        val menu = shadowOf(details.application).latestPopupWindow.contentView as ListView
        val currencyItem = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == com.braririo.oldCore.R.id.menuCurrency }
        menu.performItemClick(null, currencyItem, 0)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val gbp = (0 until dialog.listView.adapter.count).first { dialog.listView.adapter.getItem(it).toString() == "Pound sterling (GBP)" }
        dialog.listView.performItemClick(null, gbp, 0)

        // 25 and 30 euros at the seed's 0.86 pounds to the euro.
        waitFor("the price in pounds") { text(details, R.id.tvNewPrice).contains("21.5") }
        assertTrue(text(details, R.id.tvOldPrice).contains("25.8"))
        // The related activity (the Danube Bend cruise, 79 euros) is loaded again in pounds.
        val related = details.findViewById<RecyclerView>(R.id.recyclerAlsoBeInterested)
        waitFor("the related price in pounds") {
            related.measure(0, 0); related.layout(0, 0, 1080, 10_000)
            related.getChildAt(0)?.findViewById<TextView>(R.id.tvFinalPrice)?.text?.contains("67.94") == true
        }
        details.onBackPressed()
        assertTrue(shadowOf(details).resultIntent.getBooleanExtra("KEY_CHANGE_CURRENCY", false))
    }

    @Test
    fun anActivityTheApiDoesNotKnowShowsAnError() {
        val intent = Intent().putExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, 999)
        Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup().get()
        waitFor("the error") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnAccept) != null } == true }
    }
}

/** A tap on the row of Home's activity list with that name: the intent of the details screen it started. */
internal fun tapOnList(home: HomeActivity, name: String): Intent {
    val recycler = home.findViewById<RecyclerView>(R.id.recyclerActivities)
    recycler.measure(0, 0); recycler.layout(0, 0, 1080, 100_000)
    val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
        .first { it.findViewById<TextView?>(R.id.tvName)?.text?.toString() == name }
    // The row ignores taps in the first second of the clock (and within a second of the last one).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    row.performClick()
    var started: Intent? = null
    // The tab also asks for the location permission; the details screen is the one with its component.
    waitFor("the details screen started") {
        started = generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }
            .firstOrNull { it.component?.className == ActivityDetailsActivity::class.java.name }
        started != null
    }
    return started!!
}
