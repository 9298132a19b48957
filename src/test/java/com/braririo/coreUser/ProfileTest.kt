/*
 * Covers the profile tab and the personal-data screen against a StubApiServer built per test. A
 * signed-in HomeActivity is the starting point, and openPersonalData reaches
 * CoreEditPersonalDataActivity from its button. Outcomes are read from the views and from
 * server.state, and server.server.requestCount shows when a change never left the app. The server
 * can be made to refuse a change by clearing its tokens, and extra accounts can be added to its
 * users before signing in.
 */
package com.braririo.coreUser

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.coreUser.modules.editPersonalData.presentation.CoreEditPersonalDataActivity
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.stubs.server.StubApiServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

/** The profile tab, personal data, avatar, log out and account deletion. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var server: StubApiServer

    @Before
    fun startServer() {
        server = StubApiServer().also { it.start() }
    }

    @After
    fun tearDown() {
        server.stop()
        resetWorkManager()
    }

    @Test
    fun editsThePersonalDataChangesTheAvatarAndLogsOut() {
        val home = signIn("ada@example.com", "analytical")
        // The profile shows name and surname together, so "Ada Lovelace" means the user's data has
        // loaded.
        waitFor("the user's name") { home.text(R.id.tvUserName) == "Ada Lovelace" }
        // The profile scrolls on the 320x470 screen: every row keeps its height.
        waitFor("the last rows laid out") { listOf(R.id.btnLanguage, R.id.btnHelp, R.id.btnMyBookings).all { home.findViewById<View>(it).height > 40 } }

        val edit = openPersonalData(home)
        edit.type(R.id.edtName, "Augusta Ada")
        edit.type(R.id.edtPhone, "+36 1 234 5678")
        edit.click(R.id.btnSave)
        // A successful save finishes the edit screen, so isFinishing stands in for the server's
        // reply.
        waitFor("the personal data saved") { edit.isFinishing }
        val ada = server.state.user("ada@example.com")!!
        assertEquals("Augusta Ada", ada["name"].asString)
        assertEquals("+36 1 234 5678", ada["phone"].asString)
        // The home activity stays open underneath and must refresh: the new name plus the
        // unchanged surname gives "Augusta Ada Lovelace".
        waitFor("the new name on the profile") { home.text(R.id.tvUserName) == "Augusta Ada Lovelace" }

        // A picture from the gallery becomes the avatar on the server.
        val picture = Uri.parse("content://media/external/images/media/1")
        // An 8x8 bitmap compressed to JPEG at quality 90 gives real image bytes for the app to
        // read.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Registered on the application's ContentResolver so that opening the picked URI yields
        // those bytes.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(picture, jpeg.toByteArray().inputStream())
        home.findViewById<View>(R.id.imgAvatar).performClick()
        // The avatar click must start a pick intent for a result; the result is then delivered by
        // hand with the URI as its data.
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        // Avatars are keyed by the user's numeric id, taken from the record read earlier.
        waitFor("the avatar on the server") { server.state.avatars.containsKey(ada["id"].asInt) }
        assertNotNull(ada["avatar"])

        home.findViewById<View>(R.id.btnLogOut).performClick()
        waitFor("the login button") { home.findViewById<View>(R.id.btnLogin).visibility == View.VISIBLE }
        // After logging out, the login button shows and the whole profile container is gone.
        assertEquals(View.GONE, home.findViewById<View>(R.id.containerProfile).visibility)
    }

    @Test
    fun anInvalidNameIsShownOnTheFieldAndNothingIsSent() {
        val edit = openPersonalData(signIn("ada@example.com", "analytical"))
        // The count is taken after the form has loaded, so any request from the failed save would
        // raise it.
        val before = server.server.requestCount
        edit.type(R.id.edtName, "")
        edit.click(R.id.btnSave)
        // The error is set on the field's input layout, not shown in a dialog.
        assertEquals(edit.getString(R.string.error_mandatory_field), edit.findViewById<CiviEditText>(R.id.edtName).getInputLayout().error)
        assertEquals(before, server.server.requestCount)
        assertFalse(edit.isFinishing)
    }

    @Test
    fun aChangeTheServerRefusesIsShownAndNotKept() {
        val edit = openPersonalData(signIn("ada@example.com", "analytical"))
        // Clearing the server's tokens makes it refuse the signed-in user's save.
        server.state.tokens.clear()
        edit.type(R.id.edtName, "Augusta Ada")
        edit.click(R.id.btnSave)
        // A refused save shows the generic unknown error, the stored name stays "Ada", and the
        // screen stays open for another try.
        assertEquals(edit.getString(R.string.error_unknown), dialogMessage())
        assertEquals("Ada", server.state.user("ada@example.com")!!["name"].asString)
        assertFalse(edit.isFinishing)
    }

    @Test
    fun deletesTheAccountAfterConfirmingAndLogsOut() {
        // A second account with id 2 is added, so this test deletes an account of its own rather
        // than the one the other tests use.
        server.state.users += JsonObject().apply {
            addProperty("id", 2); addProperty("email", "alan@example.com"); addProperty("password", "enigma-machine")
            addProperty("name", "Alan"); addProperty("surname", "Turing"); addProperty("phone", "612345679"); addProperty("active", true)
        }
        val home = signIn("alan@example.com", "enigma-machine")
        val edit = openPersonalData(home)
        edit.click(R.id.btnDeleteAccount)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Finishing the edit screen marks the deletion as done; the server must then have no
        // record for that e-mail, and home returns to the logged-out state.
        waitFor("the account deleted") { edit.isFinishing }
        assertNull(server.state.user("alan@example.com"))
        waitFor("the login button") { home.findViewById<View>(R.id.btnLogin).visibility == View.VISIBLE }
    }

    /**
     * The edit screen is built from the recorded intent. It is returned only after the surname
     * field has text, which shows the user's data has filled the form.
     */
    private fun openPersonalData(home: HomeActivity): CoreEditPersonalDataActivity {
        home.findViewById<View>(R.id.btnEditPersonalData).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CoreEditPersonalDataActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(CoreEditPersonalDataActivity::class.java, intent).setup().get()
            .also { edit -> waitFor("the personal data") { edit.findViewById<CiviEditText>(R.id.edtSurname).getText().isNotEmpty() } }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Only a showing AlertDialog counts, so a dismissed or non-alert dialog leaves text null and
     * the wait goes on; the message view is the platform's android.R.id.message.
     */
    private fun dialogMessage(): String {
        var text: CharSequence? = null
        waitFor("a message") {
            text = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text
            text != null
        }
        return text.toString()
    }
}
