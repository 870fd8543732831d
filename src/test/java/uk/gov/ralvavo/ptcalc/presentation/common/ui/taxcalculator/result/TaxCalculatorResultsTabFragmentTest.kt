package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.review.testing.FakeReviewManager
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
import org.robolectric.Shadows.shadowOf
import overview.TabsLoaded
import overview.TabsPagerAdapter
import overview.TaxCalculatorResultsOverviewViewModel
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculation
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.app.review.AppReviewer
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculator
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppRepository
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService

/**
 * Job 35, the fragment version's results: a tab of the results overview, made by the overview's pager, shows the
 * stored calculation's figures for its period. (The overview itself draws into MainActivity's or StartActivity's
 * toolbar, which need the app's whole graph: the tabs are made here as the overview makes them.)
 */
@RunWith(RobolectricTestRunner::class)
class TaxCalculatorResultsTabFragmentTest {

    @Test
    fun monthlyTabShowsTheTakeHomeTaxAndNationalInsurance() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val preferences = activity.getSharedPreferences("results", Context.MODE_PRIVATE)
        val calculations = TaxCalculationRepository().apply {
            value = TaxCalculation(PayPeriod.MONTHLY,
                TaxCalculator().calculate("1257L", false, true, 2500.0, PayPeriod.MONTHLY, false, null, null, null))
        }
        val factory = TaxCalculatorResultsOverviewViewModel.Factory(
            Provider {
                TaxCalculatorResultsOverviewViewModel.Dependencies(object : AnalyticsClient {
                    override fun logAction(category: String, action: String, label: String?) = Unit
                }, object : CrashReportingClient {
                    override fun recordException(exceptionBuilder: () -> Throwable) = Unit
                })
            },
            Provider { calculations },
            Provider { RateAppService(AppReviewer(FakeReviewManager(activity)), RateAppRepository(preferences), SystemTime()) })
        // The overview's view model, in the activity's store as the overview puts it there, with the overview's tabs.
        val viewModel = ViewModelProvider(activity, factory)[TaxCalculatorResultsOverviewViewModel::class.java]
        val response = calculations.value!!.response
        val tabs = listOf(
            viewModel.createTab(R.string.tax_calculator_result_tab_yearly, PayPeriod.MONTHLY, response, response.yearly),
            viewModel.createTab(R.string.tax_calculator_result_tab_monthly, PayPeriod.MONTHLY, response, response.monthly),
            viewModel.createTab(R.string.tax_calculator_result_tab_weekly, PayPeriod.MONTHLY, response, response.weekly))
        viewModel.eventChannel.value = TabsLoaded(tabs)

        val tab = TabsPagerAdapter(tabs, tabs.map { "" }, activity.supportFragmentManager).getItem(1) as TaxCalculatorResultsTabFragment
        // The fragment component (the DI core) is not built here: the test hands the tab what it injects.
        tab.injected = true
        tab.contextWrapper = FragmentComponentManager.createContextWrapper(activity, tab) as FragmentContextWrapper
        tab.localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(preferences) }
        activity.show(tab)
        shadowOf(Looper.getMainLooper()).idle()

        val view = tab.requireView()
        assertEquals("£2,093.45", view.findViewById<HeadlineCardView>(R.id.est_take_home_pay_header).headline.toString())
        assertEquals("£2,500.00", view.findViewById<MultiColumnRowView>(R.id.est_take_home_amount_you_earn).text2View.text.toString())
        assertEquals("£290.35", view.findViewById<MultiColumnRowView>(R.id.income_tax).text2View.text.toString())
        assertEquals("£116.20", view.findViewById<MultiColumnRowView>(R.id.national_insurance).text2View.text.toString())
    }
}
