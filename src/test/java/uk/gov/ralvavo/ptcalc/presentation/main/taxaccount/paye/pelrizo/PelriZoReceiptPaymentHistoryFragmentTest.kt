package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.receipts.AnalyticsClients
import app.receipts.ReceiptsViewModelFactory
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
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.servedSimpleAssessment
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory

/**
 * Job 53 from its screen: the PAYE summary's fetch keeps the simple assessment the service sends, and the payment
 * history screen lists that year's receipts under the amount on the letter, with what is left to pay.
 */
@RunWith(RobolectricTestRunner::class)
class PelriZoReceiptPaymentHistoryFragmentTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server

    @Test
    fun servedAssessmentsReceiptsFollowTheLetterAmount() {
        val context = RuntimeEnvironment.getApplication()
        // The tax year the user chose (the past year's summary opens the history for it).
        val assessment = servedSimpleAssessment(server, 2023)

        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // The fragment component (the DI core) is not built here: the test hands the screen what it injects.
        val fragment = PelriZoReceiptPaymentHistoryFragment().apply {
            injected = true
            viewContext = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = localisedFactory(context, "localisation")
            viewModelFactory = ReceiptsViewModelFactory(Provider { assessment },
                Provider { AnalyticsClients(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) })
        }
        activity.show(fragment)
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.receipt_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("1 June 2024", "1 July 2024", "1 August 2024"),
            rows.map { it.findViewById<TextView>(R.id.receipt_date).text.toString() })
        assertEquals(listOf("Amount on your letter" to "£1,600.00", "Paid by Bacs" to "£200.00", "Cancelled" to "£50.00"),
            rows.map { it.findViewById<MultiColumnRowView>(R.id.receipt_row).let { row -> row.text1View.text.toString() to row.text2View.text.toString() } })
        val leftToPay = fragment.requireView().findViewById<MultiColumnRowView>(R.id.left_to_pay_row)
        assertEquals("£1,600.00", leftToPay.text2View.text.toString())
    }
}
