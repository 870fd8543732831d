package uk.gov.ralvavo.ptcalc.start

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.components.molecule.input.TextInputView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsFragment

/**
 * Job 92's paperless email as the program opens it: an unverified paperless email brings up the reminder at start, its
 * positive button the paperless settings, whose change email button opens the email screen. A new address is sent to
 * the stand-in as the opt-in and the "verify your email" dialog names it; its button leaves the screen. An address in
 * the wrong form is refused on the screen.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PaperlessEmailLaunchTest {

    private fun emailScreen(): FragmentActivity {
        Launch.serveRecords {
            getAsJsonObject("/customer-profile/profile/preferences").getAsJsonObject("status").addProperty("name", "pending")
        }
        val activity = paperlessSettingsFromReminder()
        activity.findViewById<View>(R.id.unverified_change_email_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is PaperlessSettingsEmailFragment && it.view != null } }
        return activity
    }

    private fun submit(activity: FragmentActivity, email: String) {
        activity.findViewById<TextInputView>(R.id.email_input).updateText(email)
        activity.findViewById<View>(R.id.submit_email).performClick()
        Launch.settle()
    }

    @Test
    fun aNewAddressIsSentAndTheUserAskedToVerifyIt() {
        val activity = emailScreen()
        submit(activity, "sam.new@example.com")
        val sent = "We have sent an email to sam.new@example.com."
        Launch.settle { verifyDialog(activity, sent) != null }
        verifyDialog(activity, sent)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.settle { Launch.screens(activity).none { it is PaperlessSettingsEmailFragment } }
        assertTrue(Launch.screens(activity).any { it is PaperlessSettingsFragment })
    }

    @Test
    fun anAddressInTheWrongFormIsRefused() {
        val activity = emailScreen()
        submit(activity, "sam.example.com")
        assertEquals(activity.getString(R.string.paperless_settings_email_not_valid),
            activity.findViewById<TextInputView>(R.id.email_input).error?.toString())
        assertTrue(verifyDialog(activity, "We have sent an email to") == null)
    }

    /** The opt-in shuttered (521) with a notice that does not parse: the paperless settings' shutter. */
    @Test
    fun aShutteredOptInWithoutItsNoticeShowsTheShutter() {
        val front = Launch.frontAnswering("/customer-profile/profile/preferences/paperless-settings/opt-in", 521, "")
        val activity = emailScreen()
        submit(activity, "sam.new@example.com")
        Launch.settle { activity.findViewById<View>(R.id.shuttered_state_layout)?.isShown == true }
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.shuttered_state_layout).isShown)
    }

    /** The message dialog on screen whose message starts with the text (another may stand under it from the start). */
    private fun verifyDialog(activity: FragmentActivity, text: String) = Launch.screens(activity)
        .filterIsInstance<NavigationMessageDialogFragment>().mapNotNull { it.dialog as AlertDialog? }
        .firstOrNull { it.isShowing && Launch.texts(it.window!!.decorView).any { shown -> shown.startsWith(text) } }
}
