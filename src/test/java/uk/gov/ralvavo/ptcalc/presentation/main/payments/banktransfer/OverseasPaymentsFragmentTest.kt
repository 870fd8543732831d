/*
 * Shows the overseas bank transfer screen for a payment session that is set before it opens. The
 * test checks the screen's texts, its second bank card and the copying of the reference. open()
 * wires the fragment by hand: one SharedPreferences file backs both the session store and the
 * localisation preferences, and the payment analytics gets two recording proxies whose calls land
 * in events. Each test sets the reference and tax type on the session first, so the screen reads
 * them as it builds.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.analytics6.AnalyticsLogger
import app.analytics6.ExtendedAnalyticsLogger
import app.clipboard.ClipboardCopier
import app.payment.PayByDebitOrCardPayment
import app.payment.PaymentSessionState
import app.payment.SessionStore
import app.payments.banktransfer.OverseasPaymentsViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.lang.reflect.Proxy
import javax.inject.Provider
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/**
 * Job 74 (paying by bank transfer from overseas): the screen on the payment session, with the factory the fragment
 * component hands it.
 */
@RunWith(RobolectricTestRunner::class)
class OverseasPaymentsFragmentTest {

    private val events = mutableListOf<String>()
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and its own
     * event list.
     */
    private val screenHost = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val preferences = screenHost.getSharedPreferences("overseas-payments", 0)
    private val sessionStore = SessionStore(preferences)
    private val session = PaymentSessionState(sessionStore)

    private fun open(): View {
        val analytics = PayByDebitOrCardPayment(screenHost, recorder(ExtendedAnalyticsLogger::class.java), recorder(AnalyticsLogger::class.java))
        val fragment = OverseasPaymentsFragment().apply {
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(screenHost, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(preferences) }
            viewModelFactory = OverseasPaymentsViewModelFactory(Provider { analytics }, Provider { ClipboardCopier(screenHost) },
                Provider { sessionStore }, Provider { session })
        }
        screenHost.show(fragment)
        // Idling the main looper runs the pending show, so the view exists when requireView reads
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    @Test
    fun selfAssessmentShowsBothAccountsWithTheReferenceAndCopiesItAsSensitive() {
        session.updateReference("1234567890", MobilePaymentTaxType.SELF_ASSESSMENT)
        val view = open()

        assertEquals("Self Assessment", view.findViewById<TextView>(R.id.paragraph_1).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cumbernauld_card).visibility)
        val reference = view.findViewById<TextView>(R.id.shipley_payment_reference_value)
        // A ten-digit Self Assessment reference is shown with "K" appended, so "1234567890"
        // becomes "1234567890K", and it appears that way on both cards.
        assertEquals("1234567890K", reference.text.toString())
        // The content description spaces out each of the 11 characters.
        assertEquals("1 2 3 4 5 6 7 8 9 0 K", reference.contentDescription)
        assertEquals("1234567890K", view.findViewById<TextView>(R.id.cumbernauld_payment_reference_value).text.toString())
        // Both spellings of the screen name arrive as logScreenView calls; the recorder does not
        // note which logger took which.
        assertTrue("logScreenView[making payments from overseas]" in events)
        assertTrue("logScreenView[makingPaymentsFromOverseas]" in events)

        reference.performClick()
        val clip = screenHost.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("1234567890K", clip.getItemAt(0).text.toString())
        // The clip carries Android's IS_SENSITIVE extra set to true, which marks its content as
        // sensitive for the system clipboard.
        assertTrue(clip.description.extras!!.getBoolean("android.content.extra.IS_SENSITIVE"))
    }

    @Test
    fun simpleAssessmentShowsOneAccountAndTheReferenceAsGiven() {
        // A Simple Assessment reference is shown unchanged, with no "K", and only the Shipley card
        // is shown.
        session.updateReference("AB123", MobilePaymentTaxType.SIMPLE_ASSESSMENT)
        val view = open()

        assertEquals("Simple Assessment", view.findViewById<TextView>(R.id.paragraph_1).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.cumbernauld_card).visibility)
        assertEquals("AB123", view.findViewById<TextView>(R.id.shipley_payment_reference_value).text.toString())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> recorder(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        events += method.name + (args?.toList() ?: emptyList<Any>())
        null
    } as T
}
