package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentManager
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clock.SystemClock2
import app.data.PageFlowHolder
import app.pelrizo.PelriZoAnalytics
import app.pelrizo.PelriZoViewModelFactory
import app.storage.PayableSelector
import browser.UrlLauncher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/**
 * Job 52's help page from its screen: its contact rows open HMRC's pages in the user's language, the startup
 * configuration's where it gives them, else the app's own.
 */
@RunWith(RobolectricTestRunner::class)
class PelriZoHelpFragmentTest {

    private val opened = mutableListOf<String>()

    @Test
    fun contactRowsOpenThePageInTheChosenLanguage() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("localisation", Context.MODE_PRIVATE)
        val localisation = LocalisationPreferences(preferences)
        localisation.setLanguageSwitcher(true)
        localisation.setContentInWelsh(true)
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // The fragment component (the DI core) is not built here: the test hands the screen what it injects. No
        // startup configuration has arrived, so the screen falls back to its own addresses.
        val fragment = PelriZoHelpFragment().apply {
            injected = true
            viewContext = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory { localisation }
            browserService = RecordingLauncher()
            viewModelFactory = PelriZoViewModelFactory(Provider { PelriZoAnalytics(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) },
                Provider { PageFlowHolder() }, Provider { localisation }, Provider { PayableSelector() }, Provider { SystemClock2() })
        }
        activity.show(fragment)

        fragment.requireView().findViewById<android.view.View>(R.id.general_enquiries_button).performClick()
        // The digital assistant has no Welsh page: its English one opens.
        fragment.requireView().findViewById<android.view.View>(R.id.ask_hmrc_digital_assistant_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("https://www.gov.uk/government/organisations/hm-revenue-customs/contact/welsh-language-helplines",
            "https://www.tax.service.gov.uk/ask-hmrc/chat/paye"), opened)
    }

    private inner class RecordingLauncher : UrlLauncher {
        override fun dismiss(context: Context, tag: String) {
            opened += tag
        }

        override fun launchAppUrl(context: Context, url: String) = Unit
        override fun launchUrl(context: Context, url: Uri) = Unit
        override suspend fun prefetchTarget(target: String, context: Context, dismissOnClick: Boolean): Any? = Unit
        override fun trackClick(context: Context, trackingLabel: String) = Unit
        override fun openFragment(fragment: FragmentManager, url: String) = Unit
    }
}
