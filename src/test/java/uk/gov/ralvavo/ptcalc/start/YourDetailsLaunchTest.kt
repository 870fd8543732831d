package uk.gov.ralvavo.ptcalc.start

import androidx.security.crypto.AppTestRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsFragment

/**
 * The your-details tab as the program opens it: the served details in its cards (its info messages' container named), the
 * where-is-my-tax-code, access codes and settings cards labelled.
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
}
