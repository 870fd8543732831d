package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import app.belravel.BelraVelAdapter
import app.belravel.BelraVelRow
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.belravel.BelraVelFragment

/**
 * Job 100 as the program opens it: the communication tab's form tracker row opens the tracker, which syncs the served
 * forms and lists them under its header, the latest received first; the toolbar's search keeps the forms whose name,
 * reference, status or form type holds the query. Without forms on the server (a 404) the tracker reports that it could not
 * update.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class FormTrackerLaunchTest {

    private fun openTracker(): Pair<FragmentActivity, RecyclerView> {
        val activity = Launch.communicationMenu()
        activity.findViewById<View>(R.id.communication_form_tracker_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is BelraVelFragment } }
        return activity to activity.findViewById(R.id.list_view)
    }

    @Test
    fun theFormTrackerRowListsTheServedFormsAndSearchFiltersThem() {
        val (activity, list) = openTracker()
        Launch.settle { (list.adapter?.itemCount ?: 0) > 1 }
        assertEquals(3, list.adapter!!.itemCount)
        val texts = Launch.texts(list)
        assertTrue(texts.containsAll(listOf("Check when you can expect a reply", "Claim tax relief for job expenses", "Online",
            "In progress", "02 Nov 2026", "FT-2026-0042")))
        assertEquals(listOf("Claim tax relief for job expenses", "Tell us about a change of address"), formNames(list))

        // the search is the toolbar's (the tracker's menu stood behind the language toggle's hidden menu)
        val search = (activity as MainActivity).toolbarWithProgressForTests.toolbar.menu.findItem(R.id.search)
        assertTrue(search.isVisible)
        (search.actionView as SearchView).setQuery("post", false)
        Launch.settle()
        assertEquals(listOf("Tell us about a change of address"), formNames(list))
    }

    /** A form with no received date, last in a list longer than the screen, shows no date (it showed a recycled row's). */
    @Test
    fun aFormWithoutAReceivedDateShowsNoDate() {
        Launch.serveRecords {
            val forms = getAsJsonObject("/submission-tracker/tracking/QQ123456C/nino").getAsJsonArray("submissions")
            for (month in 1..12) forms.add(forms[1].asJsonObject.deepCopy().apply { addProperty("receivedDate", "2025%02d01".format(month)) })
            forms.add(forms[1].asJsonObject.deepCopy().apply { addProperty("formName", "Undated form"); remove("receivedDate") })
        }
        val (_, list) = openTracker()
        Launch.settle { (list.adapter?.itemCount ?: 0) > 1 }
        val last = list.adapter!!.itemCount - 1
        repeat(40) { list.scrollBy(0, 200) }
        Launch.settle()
        val texts = Launch.texts(list.findViewHolderForAdapterPosition(last)!!.itemView)
        assertTrue(texts.toString(), texts.contains("Undated form") && texts.none { it.matches(Regex("\\d\\d \\w{3} \\d{4}")) })
    }

    private fun formNames(list: RecyclerView) = (list.adapter as BelraVelAdapter).items.map { (it as BelraVelRow).formId }

    @Test
    fun withoutFormsOnTheServerTheTrackerSaysItCouldNotUpdate() {
        Launch.serveRecords { remove("/submission-tracker/tracking/QQ123456C/nino") }
        val (activity, list) = openTracker()
        // (the startup's selling online nudge may stand beside it: the tracker's is the one with its message)
        val message = "Your forms could not be updated. Try again later."
        val shown = { Launch.screens(activity).filterIsInstance<DialogFragment>().any { Launch.texts(it.requireDialog().window!!.decorView).contains(message) } }
        Launch.settle { shown() }
        assertTrue(shown())
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** The tracker shuttered (521) with a notice that does not parse: the shutter's status view in place of the list. */
    @Test
    fun aShutteredTrackerWithoutItsNoticeShowsTheShutter() {
        val front = Launch.frontAnswering("/submission-tracker/tracking/", 521, "")
        val (activity, list) = openTracker()
        Launch.settle { activity.findViewById<View>(R.id.status_view)?.isShown == true }
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.status_view).isShown && !list.isShown)
    }
}
