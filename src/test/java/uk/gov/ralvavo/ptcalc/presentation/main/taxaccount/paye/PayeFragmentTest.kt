package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clock.SystemClock2
import app.data.PageFlowHolder
import app.data.ScreenStateViewModel
import app.income.view.ErrorDisplayer
import app.income.view.PayeDefaultState
import app.income.view.PayeViewModelFactory
import app.income.view.PayeViewModelMapper
import app.income.view.RepaymentPreferences
import app.paye.youremployment.AnalyticsClients
import app.paye.youremployment.YourEmploymentItem
import app.prisatra.AdvertSelector
import app.storage.NotificationsRepository
import app.storage.PayableSelector
import app.storage.PreferenceStorage
import app.storage.PreferencesHolder
import com.google.android.play.core.review.testing.FakeReviewManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dalretra.PaymentsViewMapper
import dalretra.PlaceholderBase
import javax.inject.Provider
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paye.summary.PayeSummaryAnalytics
import paye.summary.PayeSummaryViewModelFactory
import standin.StandInServer
import uk.gov.ralvavo.components.organism.summary.SummaryRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.app.review.AppReviewer
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppRepository
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository
import java.nio.file.Paths

/**
 * Job 44 from its screen: signed in to the stand-in, the PAYE summary lists the incomes the service sends, and its
 * "update previous years" link opens, in the PAYE graph, the choice of a past tax year.
 */
@RunWith(RobolectricTestRunner::class)
class PayeFragmentTest {

    private val server = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"))

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun servedIncomesAreListedAndPreviousYearsOpenTheYearChoice() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = app.getSharedPreferences("paye", Context.MODE_PRIVATE)
        val users = ScreenStateViewModel().apply { state = signedInUser() }
        val summary = PayeDefaultState()
        val assessment = PayableSelector()
        val tracker = GtmScreenTracker(app, NotificationsRepository())
        val analytics = ErrorDisplayer(app, tracker, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger())
        val features = FeatureRepository()
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // The fragment component (the DI core) is not built here: the test hands the screen what it injects.
        val fragment = PayeFragment().apply {
            arguments = Bundle()
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(preferences) }
            viewModelFactory = PayeViewModelFactory(Provider { analytics },
                Provider { payeSummaryCommand(server, users, summary, assessment) }, Provider { PreferenceStorage(preferences) },
                Provider {
                    PayeViewModelMapper(RepaymentPreferences(PreferenceStorage(preferences)), features, AdvertSelector(users, features),
                        SystemClock2(), assessment)
                },
                Provider {
                    PayeLinkHandler(analytics, AnalyticsClients(tracker, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()),
                        SsoSessionCommand(StandInSession.api(server), NotificationsRepository()))
                },
                Provider { RateAppService(AppReviewer(FakeReviewManager(app)), RateAppRepository(preferences), SystemTime()) },
                Provider { summary }, Provider { UserPanelAuditPathRepository() }, Provider { PlaceholderBase() },
                Provider { YourEmploymentItem() }, Provider { PaymentsViewMapper() }, Provider { PreferencesHolder(preferences) },
                Provider { LocalisationPreferences(preferences) }, Provider { PageFlowHolder() })
            employmentSummaryViewModelFactory = PayeSummaryViewModelFactory(Provider { summary },
                Provider { PayeSummaryAnalytics(tracker, NoOpExtendedAnalyticsLogger()) }, Provider { features }, Provider { SystemClock2() })
        }
        activity.show(fragment)
        // The PAYE graph, its screens standing in for themselves past the one under test.
        val nav = NavHostController(app).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator())
            setGraph(R.navigation.nav_graph_paye)
        }
        Navigation.setViewNavController(fragment.requireView(), nav)
        val incomes = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.container)
        repeat(30) {
            if (incomes.childCount == 0) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        val titles = (0 until incomes.childCount).map {
            ((incomes.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as SummaryRowView).title.toString()
        }
        assertEquals("Acme Ltd", titles.first())

        fragment.requireView().findViewById<android.view.View>(R.id.update_previous_years_link).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.payeSelectTaxYearFragment, nav.currentDestination!!.id)
    }

    /** A navigator that only keeps the back stack. */
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }
}
