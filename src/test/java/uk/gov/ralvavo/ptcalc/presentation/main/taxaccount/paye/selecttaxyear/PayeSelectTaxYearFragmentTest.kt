package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear

import analytics.CrashlyticsRecorder
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.account.model.User
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.analytics7.AnalyticsConsentStore
import app.clock.SystemClock2
import app.data.ScreenStateViewModel
import app.income.view.ErrorDisplayer
import app.income.view.PayeDefaultState
import app.income.view.PayeSummaryDtoMapper
import app.income.view.PayeTaxAccountViewModel
import app.income.view.PayeViewModelMapper
import app.income.view.RepaymentPreferences
import app.mapper.DtoMappers
import app.paye.selecttaxyear.ClientBundle
import app.paye.selecttaxyear.PayeSelectTaxYearViewModelFactory
import app.paye.youremployment.AnalyticsClients
import app.payment.PaymentSessionState
import app.payment.SessionStore
import app.prisatra.AdvertSelector
import app.storage.NotificationsRepository
import app.storage.PreferenceStorage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.math.BigDecimal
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
import paye.summary2.HistoricPayeState
import paye.summary2.SuccessState
import paye.history.EmploymentSelection
import paye.summary2.HistoricPayeSummaryViewModelFactory
import paye.summary2.PreviousPayeSummaryRepository
import paye.summary2.ReceivableStatusAnalytics
import standin.StandInServer
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.HistoricYearsPayeSummaryCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.servedSimpleAssessment
import java.nio.file.Paths

/**
 * Jobs 47 and 48: from the PAYE summary, the years back from the served summary's, the one with a simple assessment
 * left to pay marked; choosing it opens that year's summary, which holds the year as the service sends it. (The
 * year's screen itself draws into MainActivity's toolbar, which needs the app's whole graph: its view model is
 * built here as the fragment component builds it.)
 */
@RunWith(RobolectricTestRunner::class)
class PayeSelectTaxYearFragmentTest {

    private val server = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"))
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = app.getSharedPreferences("paye", Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        server.stop()
    }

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
            localisedViewModelFactory = LocalisedViewModelFactory {
                LocalisationPreferences(app.getSharedPreferences("localisation", Context.MODE_PRIVATE))
            }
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

    @Test
    fun chosenYearsSummaryTotalsTheServedPayments() {
        val assessment = servedSimpleAssessment(server, 2023)
        val api = StandInSession.api(server)
        // The signed-in user as the startup call hands it in.
        val users = ScreenStateViewModel().apply { state = Gson().fromJson("""{"nationalInsuranceNumber": "QQ123456C"}""", User::class.java) }
        val tracker = GtmScreenTracker(app, NotificationsRepository())
        val features = FeatureRepository()
        val linkHandler = PayeLinkHandler(ErrorDisplayer(app, tracker, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()),
            AnalyticsClients(tracker, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()), SsoSessionCommand(api, NotificationsRepository()))
        val years = PreviousPayeSummaryRepository()
        val viewModel = HistoricPayeSummaryViewModelFactory(
            Provider { ReceivableStatusAnalytics(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) },
            Provider { HistoricYearsPayeSummaryCommand(api, users, years, PayeSummaryDtoMapper(SystemClock2())) },
            Provider { years },
            Provider { PayeViewModelMapper(RepaymentPreferences(PreferenceStorage(preferences)), features, AdvertSelector(users, features),
                SystemClock2(), assessment) },
            Provider { linkHandler }, Provider { assessment }, Provider { SystemClock2() }, Provider { EmploymentSelection() },
            Provider { PaymentSessionState(SessionStore(preferences)) }, Provider { LatestPaymentsCommand(api, DtoMappers()) },
            Provider { PayeTaxAccountViewModel() }
        ).create(HistoricPayeSummaryViewModel::class.java) as HistoricPayeSummaryViewModel
        val states = mutableListOf<HistoricPayeState>()
        viewModel.headerState.observeForever(Observer { states += it })
        repeat(20) {
            if (states.lastOrNull() !is SuccessState) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        val state = states.last() as SuccessState
        assertEquals(listOf("Bolt Engineering"), state.allEmployments.map { it.name })
        val totals = state.donutChartIncomeState
        assertEquals(listOf(BigDecimal(28000), BigDecimal(3086), BigDecimal(1374), BigDecimal(23540)),
            listOf(totals.totalTaxableIncome, totals.totalIncomeTax, totals.totalNationalInsurance, totals.totalAfterTax))
    }

    /** A navigator that only keeps the back stack. */
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }
}
