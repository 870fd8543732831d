package uk.gov.ralvavo.ptcalc.start

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminderDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.AboutPaperlessSettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsFragment

/**
 * Job 92's about paperless as the program opens it: an unverified paperless email brings up the reminder at start, its
 * positive button the paperless settings, whose about card opens about paperless. Letters by post asks first; confirmed,
 * the opt-out reaches the stand-in and the screen closes; refused by the server, it offers to try again.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class AboutPaperlessLaunchTest {

    private fun aboutPaperless(optOutAnswered: Boolean): FragmentActivity {
        Launch.serve {
            val records = getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
            records.getAsJsonObject("/customer-profile/profile/preferences").getAsJsonObject("status").addProperty("name", "pending")
            if (!optOutAnswered) {
                getAsJsonArray("routes").add(com.google.gson.JsonParser.parseString(
                    """{"path": "/customer-profile/profile/preferences/paperless-settings/opt-out", "record": "/no-such-record"}"""))
            }
        }
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        // The startup's selling online nudge comes up with the reminder: closed first, so it cannot stand over the screens.
        Launch.settle { Launch.screens(activity).any { it is PaperlessReminderDialogFragment } && Launch.screens(activity).any { it is NavigationMessageDialogFragment } }
        Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>().forEach { Launch.tap(it.requireDialog().window!!.decorView, "Close") }
        Launch.settle()
        val reminder = Launch.screens(activity).filterIsInstance<PaperlessReminderDialogFragment>().single()
        (reminder.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.settle { Launch.screens(activity).any { it is PaperlessSettingsFragment && it.view != null } }
        activity.findViewById<View>(R.id.unverified_about_card).performClick()
        Launch.settle { Launch.screens(activity).any { it is AboutPaperlessSettingsFragment && it.view != null } }
        activity.findViewById<View>(R.id.paperless_about_primary_button).performClick()
        val question = "You will get letters by post instead of by email."
        Launch.settle { dialogShowing(activity, question) != null }
        dialogShowing(activity, question)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.settle()
        return activity
    }

    @Test
    fun lettersByPostConfirmedOptsOutAndCloses() {
        val activity = aboutPaperless(optOutAnswered = true)
        Launch.settle { Launch.screens(activity).none { it is AboutPaperlessSettingsFragment } }
        assertTrue(Launch.screens(activity).any { it is PaperlessSettingsFragment })
    }

    @Test
    fun anOptOutTheServerRefusesOffersToTryAgain() {
        val activity = aboutPaperless(optOutAnswered = false)
        val message = activity.getString(R.string.paperless_settings_error_message)
        Launch.settle { dialogShowing(activity, message) != null }
        assertTrue(dialogShowing(activity, message) != null)
        assertTrue(Launch.screens(activity).any { it is AboutPaperlessSettingsFragment })
    }

    /** The opt-out shuttered (521) with a notice that does not parse: the shutter in place of about paperless. */
    @Test
    fun aShutteredOptOutWithoutItsNoticeShowsTheShutter() {
        val front = Launch.frontAnswering("/customer-profile/profile/preferences/paperless-settings/opt-out", 521, "")
        val activity = aboutPaperless(optOutAnswered = true)
        Launch.settle { activity.findViewById<View>(R.id.status_view)?.isShown == true }
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.status_view).isShown && !activity.findViewById<View>(R.id.paperless_about_content).isShown)
    }

    /** The message dialog on screen that shows the text (another may stand under it from the start). */
    private fun dialogShowing(activity: FragmentActivity, text: String) = Launch.screens(activity)
        .filterIsInstance<NavigationMessageDialogFragment>().mapNotNull { it.dialog as AlertDialog? }
        .firstOrNull { it.isShowing && Launch.texts(it.window!!.decorView).contains(text) }
}
