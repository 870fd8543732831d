package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

/** Job 25 as the program opens it: signed in, the communication tab's news row. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class NewsLaunchTest {

    /** The feed can't be reached: the list's status view shows in place of the rows and the loading bar stops. */
    @Test
    fun aFeedThatCannotBeReadShowsTheStatusView() {
        val activity = Launch.communicationMenu() as MainActivity
        Launch.server().stop()

        activity.findViewById<View>(R.id.communication_news_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is NewsListFragment && it.view != null } }
        Launch.settle()

        assertTrue(activity.findViewById<View>(R.id.error_status_view).isShown)
        assertFalse(activity.toolbarWithProgressForTests.progress.isShown)
    }
}
