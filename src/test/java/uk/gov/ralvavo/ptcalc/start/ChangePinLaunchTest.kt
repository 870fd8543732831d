/*
 * Drives MainActivity from the money menu, with a PIN stored first, through the settings' change
 * PIN row to the confirm PIN screen, then types PINs on its on-screen keypad. Each test checks the
 * result after the keypad taps settle: the remaining-attempts text, the move to creating a new
 * PIN, or the restart intent and the emptied PIN store.
 */
package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.security.crypto.AppTestRunner
import app.databinding.CardsBindingBase
import app.storage.PinStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFragment

/**
 * Job 91 as the program opens it: the settings' change PIN row asks for the current PIN. A wrong PIN costs one of the five
 * attempts (the PIN block counts what is left); the stored PIN goes on to choosing a new one. With the attempts used up the
 * user's data is cleared and the app restarts signed out.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ChangePinLaunchTest {

    private fun confirmPinScreen(): MainActivity {
        // The PIN is stored before settings opens, so the confirm screen has a PIN to check
        // against.
        val activity = Launch.moneyMenu() as MainActivity
        Launch.storePin()
        // The menu item is passed straight to the fragment's onOptionsItemSelected, without
        // opening any toolbar menu.
        Launch.screens(activity).single { it is MoneyNavigationMenuFragment }.onOptionsItemSelected(RoboMenuItem(R.id.settings_menu_item))
        Launch.settle()
        val settings = Launch.screens(activity).single { it is SettingsFragment }
        DataBindingUtil.getBinding<CardsBindingBase>(settings.requireView())!!.changePinRow.performClick()
        Launch.settle { Launch.screens(activity).any { it is ConfirmPinFragment } }
        return activity
    }

    private fun enter(activity: MainActivity, pin: String) {
        val keys = listOf(R.id.pin_keyboard_0, R.id.pin_keyboard_1, R.id.pin_keyboard_2, R.id.pin_keyboard_3, R.id.pin_keyboard_4,
            R.id.pin_keyboard_5, R.id.pin_keyboard_6, R.id.pin_keyboard_7, R.id.pin_keyboard_8, R.id.pin_keyboard_9)
        // Each digit character indexes the keypad list by its offset from '0', so '3' - '0' = 3
        // taps pin_keyboard_3; any non-digit would fall outside the list.
        pin.forEach { activity.findViewById<View>(keys[it - '0']).performClick() }
        Launch.settle()
    }

    @Test
    fun aWrongPinCostsAnAttemptAndTheStoredPinGoesOnToANewPin() {
        val activity = confirmPinScreen()
        assertTrue(Launch.texts(activity).containsAll(listOf("Change PIN", "Enter your current PIN")))

        enter(activity, "111111")
        assertTrue(Launch.screens(activity).any { it is ConfirmPinFragment })
        assertTrue(Launch.texts(activity).contains("4 attempts remaining"))

        // The test expects 135790 to match the PIN that Launch.storePin saved, since only a match
        // opens CreatePinFragment.
        enter(activity, "135790")
        assertTrue(Launch.screens(activity).any { it is CreatePinFragment })
    }

    @Test
    fun theFifthWrongPinClearsTheUsersDataAndRestartsSignedOut() {
        val activity = confirmPinScreen()
        // Each entry settles before the next, so the five wrong PINs count as five separate
        // attempts.
        repeat(5) { enter(activity, "111111") }

        val restart = shadowOf(activity).nextStartedActivity
        assertTrue(restart.getBooleanExtra("uk.gov.ralvavo.ptcalc.presentation.publics.FORBIDDEN_REQUEST_EXTRA", false))
        // A null PIN from the store shows the user's data was cleared along with the restart.
        assertEquals(null, (Launch.graph.navigatorProvider.get() as PinStore).loadPin())
    }
}
