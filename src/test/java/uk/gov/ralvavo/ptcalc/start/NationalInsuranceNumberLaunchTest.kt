package uk.gov.ralvavo.ptcalc.start

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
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
import uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance.NationalInsuranceNumberFragment

/**
 * Job 96 as the program opens it: the money menu's National Insurance row shows the signed-in user's number in pairs. With
 * the feature on, a Google pass served and a device that can open Google Wallet's save link, Add to Google Wallet saves the
 * served pass; the contributions row opens its page through the sign-in's web session. Where Google Wallet can't save passes
 * the button stays hidden.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class NationalInsuranceNumberLaunchTest {

    private fun nationalInsuranceNumber(walletOnDevice: Boolean): FragmentActivity {
        Launch.browserOnDevice()
        if (walletOnDevice) {
            val wallet = ComponentName("com.google.android.apps.walletnfcrel", "SaveActivity")
            shadowOf(Launch.app.packageManager).apply {
                addActivityIfNotPresent(wallet)
                addIntentFilterForActivity(wallet, IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addDataScheme("https")
                    addDataAuthority("pay.google.com", null)
                })
            }
        }
        val activity = Launch.moneyMenu()
        Launch.closeMessages(activity)
        activity.findViewById<View>(R.id.national_insurance_menu_panel_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is NationalInsuranceNumberFragment } }
        Launch.settle { Launch.texts(activity).contains("QQ 12 34 56 C") }
        while (shadowOf(activity).nextStartedActivity != null) Unit // (the startup's notification permission request)
        return activity
    }

    @Test
    fun theNumberIsShownAndItsGooglePassIsSavedToTheWallet() {
        val activity = nationalInsuranceNumber(walletOnDevice = true)
        assertTrue(Launch.texts(activity).contains("QQ 12 34 56 C"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.copy_button).visibility)

        activity.findViewById<View>(R.id.copy_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val save = shadowOf(activity).nextStartedActivity
        assertEquals("https://pay.google.com/gp/v/save/eyJhbGciOiJSUzI1NiJ9.eyJpc3MiOiJzdGFuZC1pbiJ9.c2lnbmF0dXJl",
            save.data.toString())

        activity.findViewById<View>(R.id.check_contribution_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Launch.server().url() + "web-session/session-1", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun withoutGoogleWalletTheAddButtonStaysHidden() {
        val activity = nationalInsuranceNumber(walletOnDevice = false)
        assertTrue(Launch.texts(activity).contains("QQ 12 34 56 C"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.copy_button).visibility)
    }

    /** The number's copy is marked sensitive, as the first commit's listener copies it (ClipboardCopier, isSensitive). */
    @Test
    fun theCopiedNumberIsMarkedSensitive() {
        val activity = nationalInsuranceNumber(walletOnDevice = false)
        activity.findViewById<View>(R.id.accessibility_view).performClick()
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("QQ123456C", clip.getItemAt(0).text.toString())
        assertTrue(clip.description.extras!!.getBoolean("android.content.extra.IS_SENSITIVE"))
    }
}
