package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear

import analytics.CrashlyticsRecorder
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.analytics7.AnalyticsConsentStore
import app.clock.SystemClock2
import app.income.view.PayeDefaultState
import app.paye.selecttaxyear.ClientBundle
import app.paye.selecttaxyear.PayeSelectTaxYearViewModelFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.servedSimpleAssessment
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory

/**
 * Job 47: the years back from the served summary's, the ones with a simple assessment left to pay offered as such;
 * choosing one keeps it for the past year's summary, which opens. (PayeJourneyTest takes the same way from the money
 * menu through the app's own graph.)
 */
@RunWith(RobolectricTestRunner::class)
class PayeSelectTaxYearFragmentTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = app.getSharedPreferences("paye", Context.MODE_PRIVATE)

    @Test
    fun summaryLeadsToTheYearsAndAMarkedYearIsChosen() {
        val summary = PayeDefaultState()
        val assessment = servedSimpleAssessment(server, 2024, summary)
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // The PAYE graph, its screens standing in for themselves past the one under test.
        val nav = NavHostController(app).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator())
            setGraph(R.navigation.nav_graph_paye)
        }
        nav.navigate(PayeViewModel.Destination.SELECT_TAX_YEAR.destinationId)
        assertEquals(R.id.payeSelectTaxYearFragment, nav.currentDestination!!.id)
        // The fragment component (the DI core) is not built here: the test hands the screen what it injects.
        val fragment = PayeSelectTaxYearFragment().apply {
            injected = true
            viewContext = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = localisedFactory(app, "localisation")
            viewModelFactory = PayeSelectTaxYearViewModelFactory(Provider { summary }, Provider {
                ClientBundle(NoOpExtendedAnalyticsLogger(), NoOpAnalyticsLogger(),
                    CrashlyticsRecorder(FirebaseCrashlytics.getInstance(), AnalyticsConsentStore(preferences, SystemClock2())))
            }, Provider { assessment })
        }
        activity.show(fragment)
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = fragment.requireView()
        assertEquals("6 April 2024 to 5 April 2025", screen.findViewById<TextView>(R.id.cancel_button).text.toString())
        assertEquals("6 April 2019 to 5 April 2020", screen.findViewById<TextView>(R.id.third_action_button).text.toString())
        // 2023's simple assessment is part paid: its year is offered as the underpayment row, not the plain button.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.previous_year_zalne_tix_button_1).visibility)
        assertEquals("6 April 2023 to 5 April 2024",
            screen.findViewById<TextView>(R.id.previous_year_zalne_tix_button_1_underpayment_text).text.toString())
        screen.findViewById<View>(R.id.previous_year_zalne_tix_button_1_underpayment).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.historicPayeSummaryFragment, nav.currentDestination!!.id)
        assertEquals(2023, assessment.filterYear)
    }

    /** A navigator that only keeps the back stack. */
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }
}
