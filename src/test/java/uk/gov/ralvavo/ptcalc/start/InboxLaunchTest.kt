package uk.gov.ralvavo.ptcalc.start

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import java.util.concurrent.TimeUnit.SECONDS
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.AppTestRunner
import app.inbox.InboxAdapter
import app.inbox.InboxMessageViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.LayoutInboxCardBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxListFragment
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageFragment

/**
 * Job 97 as the program opens it: the communication tab's messages row opens the inbox, which syncs the served messages
 * and lists them newest first; the toolbar's search keeps the messages whose subject holds a word of the query; a row
 * opens the message, its body fetched from the server into the message page; a body that can't be fetched shows the error.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class InboxLaunchTest {

    @Test
    fun theMessagesRowListsTheServedMessagesAndSearchFiltersThem() {
        val activity = Launch.communicationMenu()
        val list = inbox(activity)
        assertEquals(2, list.adapter!!.itemCount)
        val texts = Launch.texts(list)
        assertTrue(texts.indexOf("Your tax code has changed") in 0 until texts.indexOf("Your annual tax summary"))

        val search = toolbar(activity).menu.findItem(R.id.search)
        assertTrue(search.isVisible)
        (search.actionView as SearchView).setQuery("summary", false)
        Launch.settle()
        assertEquals(listOf("Your annual tax summary"), Launch.texts(list).filter { it.startsWith("Your") })

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.settle { Launch.screens(activity).any { it is InboxMessageFragment } }
        val page = activity.findViewById<ExtendedBrowser>(R.id.inbox_message_body).webView
        Launch.settle { shadowOf(page).lastLoadDataWithBaseURL != null }
        val html = shadowOf(page).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("<p>Sign in to your tax account to see the letter in full.</p>") && html.contains("arial"))
        // the crest the page names, and the night mode's, open from the app's assets (neither was there: a broken image)
        listOf(Regex("file:///android_asset/([\\w.]+)").find(html)!!.groupValues[1], "hmrc_crest_image_dark.png").forEach { activity.assets.open(it).close() }
    }

    private fun toolbar(activity: FragmentActivity) = (activity as MainActivity).toolbarWithProgressForTests.toolbar

    /** The communication tab's messages row opens the inbox: its list, once it holds the served messages. */
    private fun inbox(activity: FragmentActivity): RecyclerView {
        activity.findViewById<View>(R.id.communication_messages_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is InboxListFragment } }
        val list = activity.findViewById<RecyclerView>(R.id.inbox_message_list_recycler_view)
        Launch.settle { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    private fun shownMessage(activity: FragmentActivity) =
        Launch.screens(activity).filterIsInstance<InboxMessageFragment>().first().viewModel.messageState.value!!.messageViewState

    /** The message's toolbar arrows step through the inbox in its order; each end's arrow is dimmed and off. */
    @Test
    fun theMessageArrowsStepToTheNextAndPreviousMessage() {
        val activity = Launch.communicationMenu()
        val list = inbox(activity)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.settle { Launch.screens(activity).filterIsInstance<InboxMessageFragment>().any { it.viewModel.messageState.value != null } }
        assertEquals("Your tax code has changed", shownMessage(activity).subject)
        val menu = toolbar(activity).menu
        assertTrue(!menu.findItem(R.id.action_previous).isEnabled && menu.findItem(R.id.action_next).isEnabled)

        shadowOf(activity).clickMenuItem(R.id.action_next)
        Launch.settle { shownMessage(activity).subject != "Your tax code has changed" }
        assertEquals("Your annual tax summary", shownMessage(activity).subject)
        assertTrue(menu.findItem(R.id.action_previous).isEnabled && !menu.findItem(R.id.action_next).isEnabled)

        shadowOf(activity).clickMenuItem(R.id.action_previous)
        Launch.settle { shownMessage(activity).subject == "Your tax code has changed" }
        assertEquals("Your tax code has changed", shownMessage(activity).subject)
    }

    /** A message opened is read: the list it comes back to has it read from the server's sync (it stood unread). */
    @Test
    fun anOpenedMessageComesBackRead() {
        val activity = Launch.communicationMenu()
        val list = inbox(activity)
        assertNull(readTime(list))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.settle { Launch.screens(activity).filterIsInstance<InboxMessageFragment>().any { it.viewModel.messageState.value != null } }
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is InboxListFragment } && readTime(activity.findViewById(R.id.inbox_message_list_recycler_view)) != null }
        assertNotNull(readTime(activity.findViewById(R.id.inbox_message_list_recycler_view)))
    }

    /**
     * The unread message opened, the communication tab's messages row counts no unread message (it kept its 1), also when
     * the user leaves the message while the count is still asked for (the count's call went with the message's screen).
     */
    @Test
    fun readingTheUnreadMessageClearsTheMessagesRowsCount() {
        val front = Launch.frontAnswering("/no-such-path", 500, "")
        val counts = java.util.concurrent.atomic.AtomicInteger()
        val answer = front.dispatcher
        front.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = answer.dispatch(request).apply {
                // the count asked for again once the message is read: late
                if (request.path!!.startsWith("/mobile-messages/messages/count") && counts.incrementAndGet() > 1) {
                    setBodyDelay(2, SECONDS)
                }
            }
        }
        val activity = Launch.communicationMenu()
        val row = activity.findViewById<View>(R.id.communication_messages_row)
        assertTrue(Launch.texts(row).contains("1"))
        inbox(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.settle { Launch.screens(activity).filterIsInstance<InboxMessageFragment>().any { it.viewModel.messageState.value != null } }
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is InboxListFragment } }
        activity.onBackPressedDispatcher.onBackPressed()
        val rowCount = { activity.findViewById<View>(R.id.communication_messages_row)?.takeIf { it.isShown }?.let { Launch.texts(it) } }
        Launch.settle { rowCount()?.none { it == "1" } == true }
        front.shutdown()
        assertTrue(rowCount()!!.none { it == "1" })
    }

    /** A long inbox scrolled: a read message's title is plain, an unread one's bold (a row reused from an unread one stayed bold). */
    @Test
    fun scrolledRowsShowTheirOwnMessagesReadState() {
        Launch.serveRecords {
            val messages = getAsJsonArray("/mobile-messages/messages")
            for (day in 1..14) messages.add(messages[day % 2].asJsonObject.deepCopy().apply {
                addProperty("id", "message-x$day")
                addProperty("validFrom", "2026-10-%02d".format(day))
            })
        }
        val list = inbox(Launch.communicationMenu())
        val items = (list.adapter as InboxAdapter).items.map { it as InboxMessageViewState }
        items.indices.forEach { i ->
            list.scrollToPosition(i)
            Launch.settle()
            val row = DataBindingUtil.getBinding<LayoutInboxCardBinding>(list.findViewHolderForAdapterPosition(i)!!.itemView)!!.summaryRow
            val title = row.findViewById<TextView>(R.id.text_title)
            assertEquals("row $i", items[i].readTime == null, title.typeface?.style == Typeface.BOLD)
        }
    }

    private fun readTime(list: RecyclerView) =
        ((list.adapter as InboxAdapter).items.firstOrNull() as InboxMessageViewState?)?.readTime

    /** The body's fetch fails (the server out of reach): the message's status view says so (it stood blank). */
    @Test
    fun aMessageWhoseBodyCannotBeFetchedShowsTheError() {
        val activity = Launch.communicationMenu()
        val list = inbox(activity)
        Launch.server().stop()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val error = activity.getString(uk.gov.ralvavo.ptcalc.common.R.string.inbox_message_load_error_title)
        Launch.settle { Launch.texts(activity).contains(error) }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains(error))
    }

    /** The messages shuttered (521) with a notice that does not parse: the shutter in place of the list. */
    @Test
    fun aShutteredInboxWithoutItsNoticeShowsTheShutter() {
        val front = Launch.frontAnswering("/mobile-messages/messages?", 521, "")
        val activity = Launch.communicationMenu()
        activity.findViewById<View>(R.id.communication_messages_row).performClick()
        Launch.settle { activity.findViewById<View>(R.id.statusView)?.isShown == true }
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.statusView).isShown)
    }
}
