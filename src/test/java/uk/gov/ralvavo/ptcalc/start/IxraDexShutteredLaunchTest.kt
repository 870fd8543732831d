package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.shutter.IxraDexShutteredFragment

/**
 * Job 86 as the program opens it: the startup tells of the savings service shuttered; the savings help menu (the
 * communication tab's contact row, the contact screen's savings row) goes on to the shuttered screen (its SHUTTERED), which
 * shows the shutter's title and message from the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class IxraDexShutteredLaunchTest {

    @Test
    fun theShutteredSavingsServiceShowsItsMessage() {
        Launch.serve {
            val records = getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
            records.getAsJsonObject("/mobile-startup/startup").getAsJsonObject("ixraDex").apply {
                getAsJsonObject("user").addProperty("state", "Enrolled")
                add("shuttering", JsonParser.parseString(
                    """{"shuttered": true, "title": "Savings accounts are closed for now", "message": "Try again on Monday"}"""))
            }
        }
        val activity = Launch.communicationMenu()
        activity.findViewById<View>(R.id.communication_contact_row).performClick()
        Launch.settle { activity.findViewById<View>(R.id.button_help_to_save)?.isShown == true }
        activity.findViewById<View>(R.id.button_help_to_save).performClick()
        Launch.settle { Launch.screens(activity).any { it is IxraDexShutteredFragment } }
        Launch.settle { Launch.texts(activity).contains("Try again on Monday") }
        val texts = Launch.texts(activity)
        println("savings shuttered: $texts")
        assertTrue(texts.contains("Savings accounts are closed for now"))
        assertTrue(texts.contains("Try again on Monday"))
    }
}
