package uk.gov.ralvavo.ptcalc.start

import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R

/**
 * Job 92 as the program opens it: a bounced paperless email on the stand-in brings up the paperless reminder at start, and
 * its positive button's deep link opens the paperless settings, which name the email and its bounced status.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PaperlessSettingsLaunchTest {

    @Test
    fun theReminderOpensThePaperlessSettings() {
        Launch.serveRecords {
            getAsJsonObject("/customer-profile/profile/preferences").getAsJsonObject("status").addProperty("name", "bounced")
        }
        val activity = paperlessSettingsFromReminder()
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("sam@example.com"))
        assertTrue(texts.toString(), texts.contains("Emails to your address could not be delivered."))
    }

    /** An email waiting for its verification names the day the link was sent, in summer too (it named the day before). */
    @Test
    fun aPendingEmailNamesTheDayItsLinkWasSent() {
        Launch.inZone("Europe/London") {
            Launch.serveRecords {
                getAsJsonObject("/customer-profile/profile/preferences").apply { addProperty("linkSent", "2026-06-10") }
                    .getAsJsonObject("status").addProperty("name", "pending")
            }
            val texts = Launch.texts(paperlessSettingsFromReminder())
            assertTrue(texts.toString(), texts.contains("We sent an email to sam@example.com on 10 June 2026. Follow its link to verify your address."))
            // the about card names what it opens
            assertTrue(texts.toString(), texts.contains(Launch.app.getString(R.string.paperless_about_title)))
        }
    }
}
