package uk.gov.ralvavo.ptcalc.start

import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R

/** The savings screens as the program opens them: signed in, the money menu's savings row. */
object Savings {
    const val ACCOUNT = "/individuals/mobile-help-to-save/savings-account/QQ123456C"

    /**
     * The startup names a saver in the state given (the selling online nudge off: it would land over the menu), the
     * saver's records (then the stand-in's whole data) edited first; signed in, the launcher, the money menu's savings row
     * tapped. Animations off (as a device's settings allow): the account's progress and the interrupt's confetti run on
     * under the test looper.
     */
    fun open(state: String = "Enrolled", data: JsonObject.() -> Unit = {}, records: JsonObject.() -> Unit = {}): FragmentActivity {
        ValueAnimator.setDurationScale(0f)
        Launch.serve {
            val userRecords = getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
            val startup = userRecords.getAsJsonObject("/mobile-startup/startup")
            startup.getAsJsonArray("feature")[0].asJsonObject.addProperty("enabled", false)
            startup.getAsJsonObject("ixraDex").getAsJsonObject("user").addProperty("state", state)
            userRecords.records()
            data()
        }
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }
        activity.findViewById<View>(R.id.hts_menu_panel_row).performClick()
        return activity
    }

    /** The savings account shown, its milestone's dialog (it stands over the account until closed) closed with OK. */
    fun openAccount(data: JsonObject.() -> Unit = {}, records: JsonObject.() -> Unit = {}): FragmentActivity {
        val activity = open(data = data, records = records)
        Launch.settle { dialogTexts(activity).any { it.startsWith("You have saved") } }
        tapInDialogs(activity, "OK")
        Launch.settle { dialogTexts(activity).isEmpty() }
        return activity
    }

    /** A browser on the device: the web session's pages open there. */
    fun browserInstalled(activity: FragmentActivity) {
        val browser = ComponentName("browser", "browser.Browser")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
    }

    fun dialogTexts(activity: FragmentActivity) =
        Launch.screens(activity).filterIsInstance<DialogFragment>().flatMap { Launch.texts(it.requireDialog().window!!.decorView) }

    fun tapInDialogs(activity: FragmentActivity, text: String) =
        Launch.screens(activity).filterIsInstance<DialogFragment>().forEach { Launch.tap(it.requireDialog().window!!.decorView, text) }
}

/** The savings help menu as the program opens it: the communication tab's contact row, the contact screen's savings row. */
fun Savings.helpMenu(): FragmentActivity {
    val activity = Launch.communicationMenu()
    activity.findViewById<View>(R.id.communication_contact_row).performClick()
    Launch.settle { Launch.screens(activity).any { it is uk.gov.ralvavo.ptcalc.presentation.main.contact.ContactFragment } }
    activity.findViewById<View>(R.id.button_help_to_save).performClick()
    Launch.settle { activity.findViewById<View>(R.id.fente_lin_content)?.isShown == true }
    return activity
}
