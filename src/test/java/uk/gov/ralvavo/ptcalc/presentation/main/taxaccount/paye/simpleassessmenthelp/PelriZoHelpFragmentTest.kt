/*
 * Checks the simple-assessment help page and the screens it leads to. The first test builds the
 * help fragment on its own with Welsh content switched on, then records the pages its contact
 * buttons open. helpInPayeGraph is shared by the other tests. It fetches a simple assessment from
 * a server started on the sample-data file and stops that server. It then hosts the PAYE
 * navigation graph starting at the help page, and a fragment lifecycle callback fills in each
 * screen's fields by type as the graph creates it. The remaining tests click a row, idle the main
 * looper so navigation and drawing finish, and check the destination and its text.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.pelrizo.BillWrongViewModelFactory
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clock.SystemClock2
import app.data.PageFlowHolder
import app.pelrizo.PelriZoAnalytics
import app.pelrizo.PelriZoViewModelFactory
import app.storage.PayableSelector
import browser.RecordingUrlLauncher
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
import standin.StandInServer
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.components.molecule.titleBodyView.BoldTitleBodyView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.servedSimpleAssessment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.whyyouowemoney.WhyYouOweMoneyFragment
import java.nio.file.Paths

/**
 * Job 52 from its screens: the help page's contact rows open HMRC's pages in the user's language (the startup
 * configuration's where it gives them, else the app's own); in the PAYE graph, its why-you-owe row opens the reasons
 * of the simple assessment the service sent, and its other rows their pages.
 */
@RunWith(RobolectricTestRunner::class)
class PelriZoHelpFragmentTest {

    /**
     * One recorder serves every screen in a test, so the pages opened by several clicks land in
     * one list in click order.
     */
    private val browser = RecordingUrlLauncher()

    @Test
    fun contactRowsOpenThePageInTheChosenLanguage() {
        val context = RuntimeEnvironment.getApplication()
        // Both flags below are written to this "localisation" file before the fragment exists; the
        // fragment is then given the same LocalisationPreferences object.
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
            // The factory returns the same localisation object each time, so the screen sees the
            // Welsh setting made above.
            localisedViewModelFactory = LocalisedViewModelFactory { localisation }
            browserService = browser
            // An empty PayableSelector is given here because this test only clicks the contact
            // rows.
            viewModelFactory = PelriZoViewModelFactory(Provider { PelriZoAnalytics(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) },
                Provider { PageFlowHolder() }, Provider { localisation }, Provider { PayableSelector() }, Provider { SystemClock2() })
        }
        activity.show(fragment)

        // Both clicks are made before the looper is idled, and the expected list follows click
        // order: helplines first, then chat.
        fragment.requireView().findViewById<android.view.View>(R.id.general_enquiries_button).performClick()
        // The digital assistant has no Welsh page: its English one opens.
        fragment.requireView().findViewById<android.view.View>(R.id.ask_hmrc_digital_assistant_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("https://www.gov.uk/government/organisations/hm-revenue-customs/contact/welsh-language-helplines",
            "https://www.tax.service.gov.uk/ask-hmrc/chat/paye"), browser.externalPages)
    }

    /** The help page in the PAYE graph, its screens handed what the fragment component injects. */
    private fun helpInPayeGraph(): NavHostFragment {
        // The sample-data path is relative to the working directory the tests run from.
        val server = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"))
        // The finally block stops the server even when the fetch or its assertion throws. The
        // returned assessment is kept in memory, so the screens below need no server.
        val assessment = try {
            servedSimpleAssessment(server, 2023)
        } finally {
            server.stop()
        }
        val context = RuntimeEnvironment.getApplication()
        // Unlike the first test, no language flags are set on this localisation.
        val localisation = LocalisationPreferences(context.getSharedPreferences("localisation", Context.MODE_PRIVATE))
        // One analytics provider is shared by every screen's factory.
        val analytics = Provider { PelriZoAnalytics(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) }
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // The fragment component (the DI core) is not built here: each screen the graph opens is handed what it injects.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Pre-attach runs before the fragment attaches, so the fields are in place before the
            // screen would use them. Any fragment type not matched below is left as it is.
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is PelriZoHelpFragment) {
                    f.injected = true
                    // The context given to the callback is the one the fragment is attaching to,
                    // and it is wrapped for this fragment.
                    f.viewContext = FragmentComponentManager.createContextWrapper(context, f) as FragmentContextWrapper
                    f.localisedViewModelFactory = LocalisedViewModelFactory { localisation }
                    f.browserService = browser
                    f.viewModelFactory = PelriZoViewModelFactory(analytics, Provider { PageFlowHolder() }, Provider { localisation },
                        Provider { assessment }, Provider { SystemClock2() })
                } else if (f is WhyYouOweMoneyFragment) {
                    f.injected = true
                    f.contextWrapper = FragmentComponentManager.createContextWrapper(context, f) as FragmentContextWrapper
                    f.localisedViewModelFactory = LocalisedViewModelFactory { localisation }
                    // WhyYouOweMoneyFragment takes a PelriZoViewModelFactory from app.dradador,
                    // not the help page's one, and its wrapper field is contextWrapper rather than
                    // viewContext.
                    f.viewModelFactory = app.dradador.PelriZoViewModelFactory(analytics, Provider { assessment })
                } else if (f is PelriZoHelpPaymentNotShowingFragment) {
                    f.injected = true
                    f.viewContext = FragmentComponentManager.createContextWrapper(context, f) as FragmentContextWrapper
                    f.localisedViewModelFactory = LocalisedViewModelFactory { localisation }
                    f.viewModelFactory = app.pelrizo.EnquiriesViewModelFactory(analytics)
                } else if (f is PelriZoHelpPaymentsFromIncomeFragment) {
                    f.injected = true
                    f.viewContext = FragmentComponentManager.createContextWrapper(context, f) as FragmentContextWrapper
                    f.localisedViewModelFactory = LocalisedViewModelFactory { localisation }
                    f.viewModelFactory = app.pelrizo.AnalyticsViewModelFactory(analytics)
                } else if (f is PelriZoHelpBillQueryFragment) {
                    f.injected = true
                    f.viewContext = FragmentComponentManager.createContextWrapper(context, f) as FragmentContextWrapper
                    f.localisedViewModelFactory = LocalisedViewModelFactory { localisation }
                    f.viewModelFactory = BillWrongViewModelFactory(analytics, Provider { assessment }, Provider { SystemClock2() })
                }
            }
        }, true)
        val host = NavHostFragment()
        // The host is shown first because a NavHostFragment's navController exists only once the
        // fragment has been created.
        activity.show(host)
        // The start destination is changed before the graph is set, so the graph opens at the help
        // page rather than at its own start.
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.nav_graph_paye)
            .apply { setStartDestination(R.id.pelriZoHelpFragment) }
        // Idling lets the help fragment be created and given its view before the host is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun whyYouOweRowOpensTheServedReasons() {
        val host = helpInPayeGraph()
        host.requireView().findViewById<View>(R.id.why_you_owe_money_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.whyYouOweMoneyFragment, host.navController.currentDestination!!.id)
        // The child manager's primary navigation fragment is the screen currently shown by the
        // graph.
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.reason_list)
        // The list is measured at a width of exactly 1080 with unbounded height, then laid out, so
        // the RecyclerView creates views for all its rows; childCount counts only created rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Reason 14 is one of the codes the screen hides; reason 1 shows its two amounts.
        val reasons = (0 until list.childCount).map { list.getChildAt(it).findViewById<BoldTitleBodyView>(R.id.reason_item_title_body) }
        assertEquals(listOf("Reason 1" to "Reason 1: we estimated £30,000.00 and the amount was £32,000.00."),
            reasons.map { it.title.toString() to it.body.toString() })
        // The amount owed comes from the same served assessment as the reasons above.
        assertEquals("£1,600.00", screen.findViewById<MultiColumnRowView>(R.id.you_owe_hmrc_row).text2View.text.toString())
    }

    @Test
    fun billQueryPageGivesTheQueryDeadlineOnceItHasPassed() {
        val host = helpInPayeGraph()

        host.requireView().findViewById<View>(R.id.think_your_bill_is_wrong_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The served letter is dated 1 June 2024: a query had to come within 60 days.
        assertEquals(R.id.pelriZoHelpBillQueryFragment, host.navController.currentDestination!!.id)
        // The text is read from the screen the graph now shows, not from the help page.
        val text = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.bill_query_body_text)
        assertEquals("The time to query your bill ended on 31 July 2024. Contact us if you think it is wrong.", text.text.toString())
    }

    @Test
    fun paymentRowsOpenTheirPages() {
        val host = helpInPayeGraph()

        host.requireView().findViewById<View>(R.id.payment_not_showing_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pelriZoHelpPaymentNotShowingFragment, host.navController.currentDestination!!.id)
        assertEquals("Payments can take up to 7 working days to show.", host.childFragmentManager.primaryNavigationFragment!!
            .requireView().findViewById<TextView>(R.id.payment_not_showing_body_1).text.toString())

        // Popping returns to the help page, so the second row is clicked on it; the looper is
        // idled first so that page is showing again before its view is searched.
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        host.requireView().findViewById<View>(R.id.why_tax_cannot_be_taken_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pelriZoHelpPaymentsFromIncomeFragment, host.navController.currentDestination!!.id)
        // Each screen's text comes from its own layout view, so the checks confirm which screen
        // actually opened, not only the destination id.
        assertEquals("You need to pay the amount on your letter.", host.childFragmentManager.primaryNavigationFragment!!
            .requireView().findViewById<TextView>(R.id.payments_from_income_body_2_text).text.toString())
    }
}
