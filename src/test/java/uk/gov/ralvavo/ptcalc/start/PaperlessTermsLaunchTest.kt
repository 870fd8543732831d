/*
 * Drives the program from launch, through the paperless reminder, into the paperless settings and
 * their terms page, using the Launch helpers throughout. The served records are edited first so
 * that paperless is off and the email bounced. Consent, onboarding and sign-in are then recorded
 * before launch, and each step waits on settle until its fragment shows.
 */
package uk.gov.ralvavo.ptcalc.start

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminderDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessTermsFragment

/**
 * Job 92's terms as the program opens them: the paperless reminder at start (an undelivered address) opens the paperless
 * settings; with paperless off, the settings tell about it and their terms and conditions link opens the terms page in the screen's browser; its
 * close goes back to the settings.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PaperlessTermsLaunchTest {

    @Test
    fun theOffStatesTermsLinkOpensTheTermsAndTheirCloseGoesBack() {
        Launch.serve {
            // The first user's records are edited in place, so the preferences answer served from
            // then on carries this state.
            getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
                .getAsJsonObject("/customer-profile/profile/preferences").apply {
                    addProperty("digital", false)
                    getAsJsonObject("status").addProperty("name", "bounced")
                }
        }
        // All three are set before launcher is called so that the start goes past them to the
        // screens where the reminder can show.
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is PaperlessReminderDialogFragment } }
        // Other message dialogs shown at start are dismissed by tapping their Close text so the
        // reminder's button can be reached; single then fails unless exactly one reminder is
        // showing.
        Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>().forEach { Launch.tap(it.requireDialog().window!!.decorView, "Close") }
        val reminder = Launch.screens(activity).filterIsInstance<PaperlessReminderDialogFragment>().single()
        (reminder.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.settle { Launch.screens(activity).any { it is PaperlessSettingsFragment } }

        activity.findViewById<View>(R.id.paperless_terms_and_conditions_link).performClick()
        Launch.settle { Launch.screens(activity).any { it is PaperlessTermsFragment } }
        val browser = activity.findViewById<ExtendedBrowser>(R.id.termsBrowser)
        // The web view's last loaded URL shows which page the terms screen asked its browser for.
        assertEquals("https://www.tax.service.gov.uk/information/terms#secure", shadowOf(browser.webView).lastLoadedUrl)

        Launch.tap(activity.window.decorView, activity.getString(R.string.paperless_terms_close))
        // Settings still being on screen once the terms fragment has gone shows that close went
        // back to them.
        Launch.settle { Launch.screens(activity).none { it is PaperlessTermsFragment } }
        assertTrue(Launch.screens(activity).any { it is PaperlessSettingsFragment })
    }
}
