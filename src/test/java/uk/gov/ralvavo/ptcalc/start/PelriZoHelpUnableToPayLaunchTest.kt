package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpFragment

/**
 * The simple assessment help's sixth row (the bill is owed and its due date has passed): the unable-to-pay page, reached
 * from the past year's help as the program opens it; its help button dials the helpline, its call charges card opens the
 * startup's link, its outside-the-UK card asks first and dials the international number.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PelriZoHelpUnableToPayLaunchTest {

    private fun unableToPay(): FragmentActivity {
        val activity = pastYearToPay()
        Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView()
            .findViewById<View>(R.id.help_and_information_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is PelriZoHelpFragment && it.view != null } }
        val row = Launch.screens(activity).single { it is PelriZoHelpFragment }.requireView().findViewById<View>(R.id.unable_to_pay_button)
        assertTrue(row.isShown)
        row.performClick()
        Launch.settle { activity.findViewById<View>(R.id.learn_about_charges_button) != null }
        // What the start asked of the device (its permission request) is set aside: only the page's own starts count.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity
    }

    private fun dialled(activity: FragmentActivity): Intent {
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theHelpsUnableToPayRowShowsItsCards() {
        val activity = unableToPay()
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Call 0300 322 7657", "Learn about call charges", "Calling from outside the UK")))

        activity.findViewById<View>(R.id.unable_to_pay_call_button).performClick()
        val call = dialled(activity)
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:0300 322 7657", call.data.toString())
    }

    @Test
    fun theCallChargesCardOpensTheServedLink() {
        val activity = unableToPay()
        Launch.browserOnDevice()
        activity.findViewById<View>(R.id.learn_about_charges_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        val link = shadowOf(activity).nextStartedActivity.data.toString()
        assertTrue(link, link.startsWith("http://") && link.endsWith("/call-charges"))
    }

    @Test
    fun callingFromOutsideTheUkAsksFirstThenDialsTheInternationalNumber() {
        val activity = unableToPay()
        activity.findViewById<View>(R.id.outside_uk_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is NavigationMessageDialogFragment } }
        val dialog = Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>().single().requireDialog()
        Launch.tap(dialog.window!!.decorView, "Call")
        val call = dialled(activity)
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+443003227657", call.data.toString())
    }
}
