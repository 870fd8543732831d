/*
 * Tests PayeSelectTaxYearViewModel with a PayableSelector holding three years of reconciliations,
 * and a PayeDefaultState that either holds a mapped summary or holds nothing. The summary's tax
 * year sets six buttons, each one year earlier than the last. The selector's statuses decide which
 * buttons are marked. Choosing a year writes it to the shared selector and sends a one-shot
 * navigation event. The analytics loggers are no-ops, while the crash recorder wraps the
 * FirebaseCrashlytics instance with consent read from test preferences.
 */
package app.paye.selecttaxyear

import analytics.CrashlyticsRecorder
import android.content.Context
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.analytics7.AnalyticsConsentStore
import app.assessment.PelriZo
import app.assessment.PelriZoReconciliation
import app.assessment.PelriZoTaxYear
import app.clock.SystemClock2
import app.events2.OneShot
import app.income.view.PayeDefaultState
import app.income.view.PayeSummaryDtoMapper
import app.storage.PayableSelector
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceivableStatus
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.Destination
import java.math.BigDecimal
import java.util.Date

/** Job 47: choosing a previous tax year, with the years that have a simple assessment to pay marked. */
@RunWith(RobolectricTestRunner::class)
class PayeSelectTaxYearViewModelTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("select-tax-year", Context.MODE_PRIVATE)
    /**
     * The crash recorder is the only real client; its consent store reads the same test
     * preferences.
     */
    private val clients = ClientBundle(
        NoOpExtendedAnalyticsLogger(), NoOpAnalyticsLogger(),
        CrashlyticsRecorder(FirebaseCrashlytics.getInstance(), AnalyticsConsentStore(preferences, SystemClock2()))
    )

    /**
     * Every year shares these amounts and has no reasons or receipts; only the year and status
     * differ, so marking can depend on status alone.
     */
    private fun year(taxYear: Int, status: ReceivableStatus) = PelriZoTaxYear(
        taxYear, PelriZoReconciliation(BigDecimal.TEN, BigDecimal.TEN, BigDecimal.ONE, Date(), ArrayList<Any>(), BigDecimal.TEN,
            null, null, false, status, ArrayList<Any>()), "/pay"
    )

    /**
     * 2023 is part-paid, 2022 collected and 2021 outstanding, one for each case the marking test
     * checks.
     */
    private val selection = PayableSelector().apply {
        state = PelriZo(listOf(year(2023, ReceivableStatus.PART_PAID), year(2022, ReceivableStatus.COLLECTED), year(2021, ReceivableStatus.OUTSTANDING)))
    }

    @Test
    fun sixYearsBackFromTheSummaryWithLastTwoCheckedForUnderpayment() {
        // The JSON holds only a tax year and an empty link, which is enough for the mapper to give
        // a summary the view model can count back from.
        val summary = PayeDefaultState().apply {
            state = PayeSummaryDtoMapper(SystemClock2()).toPayeSummary(
                Gson().fromJson("""{"taxYear": 2024, "payeSomethingWrongLink": ""}""", PayeSummaryDto::class.java)
            )
        }
        val viewModel = PayeSelectTaxYearViewModel(summary, clients, selection)

        val state = viewModel.state.value as SuccessState
        val buttons = listOf(state.currentYearButton, state.currentYearMinusOneButton, state.currentYearMinusTwoButton,
            state.currentYearMinusThreeButton, state.currentYearMinusFourButton, state.currentYearMinusFiveButton)
        assertEquals(listOf(2024, 2023, 2022, 2021, 2020, 2019), buttons.map { it.year })
        // The minus-one button's text arguments run from its own year to the next, "2023" then
        // "2024".
        assertEquals(listOf("2023", "2024"), state.currentYearMinusOneButton.buttonText.args)
        // Only the two years before the current one are checked; 2021's outstanding bill is not marked, nor is a collected one.
        assertEquals(listOf(false, true, false, false, false, false), buttons.map { it.isUnderpayment })

        // Selecting a year writes to the same PayableSelector the test holds, so filterYear can be
        // read back directly.
        viewModel.selectYear(2022)

        assertEquals(2022, selection.filterYear)
        // take consumes the one-shot event, and assertSame works because the destination is an
        // enum constant.
        assertSame(Destination.HISTORIC_PAYE_SUMMARY, (viewModel.exposedEvents.value as OneShot).take())
    }

    @Test
    fun withoutASummaryTheYearsAreUnavailable() {
        val viewModel = PayeSelectTaxYearViewModel(PayeDefaultState(), clients, selection)

        // A PayeDefaultState with nothing set gives the single UnavailableState instance instead
        // of a success state.
        assertSame(UnavailableState.INSTANCE, viewModel.state.value)
    }
}
