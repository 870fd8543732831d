package uk.gov.ralvavo.ptcalc.start

import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpDetailFragment

/**
 * Job 23 as the program opens it: signed out with no access code, the public home's access codes, their help, and a
 * help page with its own heading and paragraphs (the help items name them as numeric ids).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class AccessCodesHelpLaunchTest {

    @Test
    fun aHelpRowOpensItsPage() {
        val activity = Launch.accessCodes()
        tapText(activity.window.decorView, "Help with access codes")
        Launch.settle()
        tapText(activity.window.decorView, "I cannot find my access code")
        Launch.settle { Launch.screens(activity).any { it is AccessCodesHelpDetailFragment && it.view != null } }

        val page = Launch.texts(Launch.screens(activity).single { it is AccessCodesHelpDetailFragment }.requireView())
        assertTrue(page.toString(), page.containsAll(listOf("If you cannot find your access code",
            "Access codes are kept on the device you added them on.", "Check that:")))
    }

    /**
     * With the access code messaging switch on, the list's card offers "How you get access codes": it opens the served
     * page for managing the Government Gateway ID (it opened these help rows).
     */
    @Test
    fun theMessagingCardOpensTheServedGatewayPage() {
        Launch.serve {
            getAsJsonObject("public").getAsJsonObject("/mobile-status/status").getAsJsonArray("feature")
                .add(JsonParser.parseString("""{"name": "devEnableAccessCodeMessaging", "enabled": true}"""))
        }
        (Launch.graph.readerProvider.get() as AccessCodeStore).saveAccount(AccessCodeAccount("JBSWY3DPEHPK3PXP", "Beta", "1"))
        Launch.browserOnDevice()
        val activity = Launch.accessCodes()
        tapText(activity.window.decorView, "How you get access codes")
        Launch.settle()

        assertEquals(Launch.server().url() + "taxapp/help.html", shadowOf(activity).nextStartedActivity?.data.toString())
    }
}
