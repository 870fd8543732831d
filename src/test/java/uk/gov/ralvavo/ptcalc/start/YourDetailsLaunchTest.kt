package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsFragment

/**
 * The your-details tab as the program opens it: the served details in its cards (its info messages' container named), the
 * where-is-my-tax-code, access codes and settings cards labelled. Details the server can't give show the server error; its
 * try again opens the screen anew, which shows them once they are served.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class YourDetailsLaunchTest {

    @Test
    fun theTabShowsTheServedDetails() {
        val activity = Launch.moneyMenu()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.yourDetailsFragment
        Launch.settle { Launch.screens(activity).any { it is YourDetailsFragment } && Launch.texts(activity).contains("Sam Sample") }
        assertTrue(Launch.texts(activity).contains("QQ123456C"))
        // the cards under the details carry the titles of what they open (they were blank)
        assertTrue(Launch.texts(activity).containsAll(listOf(activity.getString(R.string.general_whereismytaxcode_title),
            activity.getString(R.string.access_codes_title), activity.getString(R.string.settings_title))))
    }

    @Test
    fun tryAgainAfterTheServerErrorShowsTheDetailsInItsPlace() {
        Launch.serveRecords { remove("/customer-profile/profile/personal-details/QQ123456C") }
        val activity = Launch.moneyMenu()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.yourDetailsFragment
        val error = activity.getString(uk.gov.ralvavo.ptcalc.common.R.string.your_details_server_error_title)
        Launch.settle { Launch.texts(activity).contains(error) }
        assertTrue(Launch.texts(activity).contains(error))

        Launch.serve {}
        Launch.signIn() // (the stand-in started anew knows no earlier token)
        activity.findViewById<View>(R.id.button_try_again).performClick()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }
        assertTrue(Launch.texts(activity).contains("Sam Sample"))
        // (the error stood on beside the details: the try again reloaded in place and nothing hid it)
        assertFalse(Launch.texts(activity).contains(error))
    }

    /** A link naming the Profile tab (hmrc://app/profile) opens your details (no graph held the profile's link: the app crashed). */
    @Test
    fun aProfileLinkOpensYourDetails() {
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.linkTapped<MainActivity>("hmrc://app/profile")
        Launch.settle { Launch.texts(activity).contains("Sam Sample") && Launch.screens(activity).any { it is YourDetailsFragment } }
        assertEquals(R.id.yourDetailsFragment, activity.navController.currentDestination?.id)
    }
}
