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
        Launch.settle { Launch.screens(activity).any { it is PaperlessReminderDialogFragment } }
        val reminder = Launch.screens(activity).filterIsInstance<PaperlessReminderDialogFragment>().single()
        (reminder.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.settle { Launch.screens(activity).any { it is PaperlessSettingsFragment && it.view != null } }
        activity.findViewById<View>(R.id.unverified_about_card).performClick()
        Launch.settle { Launch.screens(activity).any { it is AboutPaperlessSettingsFragment && it.view != null } }
        activity.findViewById<View>(R.id.paperless_about_primary_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is NavigationMessageDialogFragment } }
        val confirm = Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>().single().dialog as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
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
        Launch.settle { Launch.screens(activity).any { it is NavigationMessageDialogFragment } }
        val dialog = Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>().single().dialog!!
        assertTrue(Launch.texts(dialog.window!!.decorView).contains(activity.getString(R.string.paperless_settings_error_message)))
        assertTrue(Launch.screens(activity).any { it is AboutPaperlessSettingsFragment })
    }
}
