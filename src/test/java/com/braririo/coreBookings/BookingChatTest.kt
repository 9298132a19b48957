/*
 * Tests the chat with a booking's provider, reached from bk1002's details through the help screen.
 * The first test sends a text and an attached file, then opens a second chat activity from the
 * same intent and expects both messages back. The second test expects a blank message to send
 * nothing. openChat walks details, help and the provider contact, and messages waits for the list
 * before reading its texts. tearDown removes the messages the shared stub stored on bk1002, so
 * each test starts with an empty chat.
 */
package com.braririo.coreBookings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.next
import com.braririo.app.waitFor
import com.braririo.bookings.modules.bookingDetails.presentation.activities.BookingDetailsActivity
import com.braririo.bookings.modules.needHelp.presentation.BookingNeedHelpActivity
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.coreUser.click
import com.braririo.modules.bookings.booking_chat.presentation.BookingChatActivity
import com.braririo.stubs.server.StubApiServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat with the provider of a booking, from its details' "Need help?". */
@RunWith(RobolectricTestRunner::class)
class BookingChatTest {

    @After
    fun tearDown() {
        server.state.bookings.first { it["idHash"].asString == "bk1002" }.remove("messages")
        resetWorkManager()
    }

    /** Ada's chat about her evening cruise: booking details, "Need help?", contact the provider. */
    private fun openChat(): BookingChatActivity {
        signIn()
        val intent = Intent().putExtra("bookingId", "bk1002").putExtra("bookingPin", "pin1002")
        val details = Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
        waitFor("the booking") { details.findViewById<TextView>(R.id.tvBookingTitle).text.isNotEmpty() }
        details.click(R.id.containerNeedHelp)
        val help = details.next<BookingNeedHelpActivity>()
        waitFor("the provider's contact") { help.findViewById<View>(R.id.containerContactProvider).visibility == View.VISIBLE }
        help.click(R.id.containerContactProvider)
        return help.next()
    }

    private fun BookingChatActivity.messages(count: Int): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerMessages)
        // The adapter count and the laid-out child count must both match, because the children are
        // read right after and getChildAt returns null for rows not yet laid out.
        waitFor("$count messages") { list.adapter?.itemCount == count && list.childCount == count }
        return (0 until count).map { list.getChildAt(it).findViewById<TextView>(R.id.tvMessage).text.toString() }
    }

    @Test
    fun sendsAMessageAndAFileThatTheChatKeeps() {
        val chat = openChat()
        assertEquals("Budapest Walks", chat.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        chat.findViewById<EditText>(R.id.edtMessage).setText("Is there a vegetarian menu?")
        chat.click(R.id.btnSendMessage)
        assertEquals(listOf("Is there a vegetarian menu?"), chat.messages(1))

        chat.click(R.id.btnAttachFile)
        // The attach click starts an activity for a result; the shadow gives back its intent and
        // request code so the test can answer in place of a file picker.
        val chooser = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // A temporary PDF is written with a short header, and its file Uri is returned as the
        // result data.
        val ticket = File.createTempFile("ticket", ".pdf").apply { writeText("%PDF-1.4 ticket") }
        shadowOf(chat).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(ticket)))
        // The chooser must have been started with BOOKING_FILE_ATTACHED's request code; the
        // attachment message is then expected as the second row.
        assertEquals(CoreNavigatorRequestCode.BOOKING_FILE_ATTACHED.value, chooser.requestCode)
        assertEquals("Attached file: ${ticket.name}", chat.messages(2)[1])

        // A new chat activity built from the same intent has to load both messages again, which
        // shows they were stored and not only held by the first screen.
        val again = Robolectric.buildActivity(BookingChatActivity::class.java, chat.intent).setup().get()
        assertEquals(listOf("Is there a vegetarian menu?", "Attached file: ${ticket.name}"), again.messages(2))
    }

    @Test
    fun anEmptyMessageSendsNothing() {
        val chat = openChat()
        chat.messages(0)
        // The text is only spaces, so the list must stay empty and the stub record must get no
        // messages field.
        chat.findViewById<EditText>(R.id.edtMessage).setText("   ")
        chat.click(R.id.btnSendMessage)
        chat.messages(0)
        assertNull(server.state.bookings.first { it["idHash"].asString == "bk1002" }["messages"])
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}
