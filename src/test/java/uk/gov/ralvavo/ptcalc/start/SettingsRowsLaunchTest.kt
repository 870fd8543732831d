/*
 * Robolectric tests that start the app signed in, open the settings from the money menu, and check
 * where each settings row leads and what the savings reminders, sign out and a shuttered profile
 * do. The helper settings() launches and waits for the settings screen. shown() picks the one
 * resumed fragment of a type, and row() reads a view from the settings screen's data binding.
 * opens() taps a row, waits for its screen, then pops back to the settings so the next row can be
 * found. Helpers that use row() need the settings on screen first, because it dereferences
 * shown<SettingsFragment>() with !!.
 */
package uk.gov.ralvavo.ptcalc.start

import android.app.AlarmManager
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.security.crypto.AppTestRunner
import app.databinding.CardsBindingBase
import app.databinding.SupportInfoBaseBinding
import app.storage.AuthTokenStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowPausedAsyncTask
import uk.gov.ralvavo.components.molecule.item.SwitchRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.analytics.HowWeUseYourDataFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance.NationalInsuranceNumberFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.IxraDexSettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.IxraDexRemindersSettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersAlarmReceiver
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.AcknowledgementsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesFragment

/**
 * The settings' rows that navigate by their action id, as the program opens them: signed in as a saver with an activated
 * Self Assessment reference, the money menu's settings item; each row opens its screen. The support information's
 * acknowledgements link, and your details' national insurance button, open theirs.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SettingsRowsLaunchTest {

    /**
     * The acknowledgements' list loads in an AsyncTask on the pool; run there, it went on after the test ended and threw
     * (HtmlCompat with no ActivityThread) into the next one. Run in place, it ends with the test.
     */
    @Before
    fun listsLoadInPlace() = ShadowPausedAsyncTask.overrideExecutor(Runnable::run)

    /**
     * The startup record is edited before moneyMenu() launches the app, so the savings user it is
     * given is in the Enrolled state; eachRowOpensItsScreen and the savings tests reach the
     * savings row through this.
     */
    private fun settings(): FragmentActivity {
        Launch.sellingOnlineNudgeOff {
            getAsJsonObject("/mobile-startup/startup").getAsJsonObject("ixraDex").getAsJsonObject("user").addProperty("state", "Enrolled")
        }
        val activity = Launch.moneyMenu()
        // Any messages the launch puts over the menu are closed before the settings item is
        // chosen.
        Launch.closeMessages(activity)
        // The menu item is handed straight to the fragment's onOptionsItemSelected, so no toolbar
        // or menu tap is needed.
        Launch.screens(activity).single { it is MoneyNavigationMenuFragment }.onOptionsItemSelected(RoboMenuItem(R.id.settings_menu_item))
        Launch.settle { shown<SettingsFragment>(activity) != null }
        return activity
    }

    /**
     * A fragment counts only once it has a view and is resumed. singleOrNull gives null when no
     * fragment of T matches and also when two do.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        Launch.screens(activity).filterIsInstance<T>().singleOrNull { it.view != null && it.isResumed }

    /**
     * Reads the binding attached to the settings screen's root view and applies the selector, e.g.
     * { ixraDexRow }; it throws if the settings are not the shown screen.
     */
    private fun row(activity: FragmentActivity, row: CardsBindingBase.() -> View): View =
        DataBindingUtil.getBinding<CardsBindingBase>(shown<SettingsFragment>(activity)!!.requireView())!!.row()

    /**
     * The row must be shown (visible with all its parents) before it is clicked; the class's
     * simple name is the failure message if its screen never appears.
     */
    private inline fun <reified T : Fragment> opens(activity: FragmentActivity, noinline row: CardsBindingBase.() -> View) {
        val view = row(activity, row)
        assertTrue(view.isShown)
        view.performClick()
        Launch.settle { shown<T>(activity) != null }
        assertTrue(T::class.java.simpleName, shown<T>(activity) != null)
        // Pops everything above settingsFragment but keeps the settings, so the next opens() call
        // finds its row; without it the next row() would throw.
        NavHostFragment.findNavController(shown<T>(activity)!!).popBackStack(R.id.settingsFragment, false)
        Launch.settle { shown<SettingsFragment>(activity) != null }
    }

    @Test
    fun eachRowOpensItsScreen() {
        val activity = settings()
        // the support information and acknowledgements cards carry their screens' names, the switches theirs (they were blank)
        assertTrue(Launch.texts(activity).containsAll(listOf(activity.getString(R.string.support_info_title),
            activity.getString(R.string.support_info_acknowledgements_title),
            activity.getString(R.string.confirm_pin_disable_app_lock_title), activity.getString(R.string.analytics_consent_question))))
        // Each call returns to the settings, so the order of these rows does not matter; the last
        // row opens the Self Assessment reminders screen.
        opens<SupportInformationFragment>(activity) { settingsSupportInformationRow }
        opens<AcknowledgementsFragment>(activity) { settingsAcknowledgementsRow }
        opens<HowWeUseYourDataFragment>(activity) { settingsChangeLanguageRow }
        opens<IxraDexSettingsFragment>(activity) { ixraDexRow }
        opens<PaperlessSettingsFragment>(activity) { paperlessCommunicationRow }
        opens<AccessCodesFragment>(activity) { accessCodeRow }
        opens<SelfAssessmentNotificationFragment>(activity) { settingsSelfAssessmentNoticeRow }
    }

    /** The settings' savings row opens the savings settings, once its account is fetched. */
    private fun savingsSettings(activity: FragmentActivity): IxraDexSettingsFragment {
        // The goal row showing is the sign that the account has been fetched and the screen filled
        // in.
        row(activity) { ixraDexRow }.performClick()
        Launch.settle { shown<IxraDexSettingsFragment>(activity)?.requireView()?.findViewById<View>(R.id.settings_monthly_savings_goal)?.isShown == true }
        return shown<IxraDexSettingsFragment>(activity)!!
    }

    /** Job 89: the savings settings show the served account's goal and the reminders' state; the goal row opens the goal. */
    @Test
    fun theSavingsSettingsShowTheGoalAndRemindersAndTheGoalRowOpensTheGoal() {
        val activity = settings()
        val texts = Launch.texts(savingsSettings(activity).requireView())
        // "£50.00 a month" is the served account's goal; "Off" holds because no savings reminder
        // has been turned on in this test.
        assertTrue(texts.toString(), texts.containsAll(listOf("Monthly savings goal", "£50.00 a month", "Savings reminders", "Off")))
        activity.findViewById<View>(R.id.settings_monthly_savings_goal).performClick()
        Launch.settle { shown<GoalsFragment>(activity) != null }
        assertTrue(shown<GoalsFragment>(activity) != null)
    }

    /**
     * Job 89 as the program opens it: the settings' savings row, the savings settings' reminders row, the reminders; the
     * start-of-month switch on stores it and sets the reminders' alarm for the 1st; off cancels it.
     */
    @Test
    fun theSavingsRemindersSwitchSetsThenCancelsTheAlarm() {
        val activity = settings()
        savingsSettings(activity).requireView().findViewById<View>(R.id.settings_savings_reminders).performClick()
        Launch.settle { shown<IxraDexRemindersSettingsFragment>(activity) != null }
        val reminders = shown<IxraDexRemindersSettingsFragment>(activity)!!
        val monthStart = reminders.requireView().findViewById<SwitchRowView>(R.id.start_of_the_month)
        // Only alarms whose intent targets RemindersAlarmReceiver count, so alarms set for other
        // reminders are ignored; the lambda reads the alarm service again on each call.
        val alarms = { shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className == RemindersAlarmReceiver::class.java.name } }

        // The switch is set through isChecked rather than a click, and the settle lets the stored
        // preference and the alarm follow.
        monthStart.isChecked = true
        Launch.settle()
        assertTrue(reminders.viewModel.reminderPreferences.isStartOfMonthEnabled())
        // The trigger time is read in the device's default calendar; only its day of month is
        // checked (1), not its month or its time.
        assertEquals(1, Calendar.getInstance().apply { timeInMillis = alarms().single().triggerAtTime }.get(Calendar.DAY_OF_MONTH))

        monthStart.isChecked = false
        Launch.settle()
        assertFalse(reminders.viewModel.reminderPreferences.isStartOfMonthEnabled())
        // Turning the switch off must both clear the preference and remove the alarm from the
        // scheduled list.
        assertTrue(alarms().isEmpty())
    }

    /** Job 90's sign out: asked first (the dialog's showBottomBar was read from arguments the settings had none of). */
    @Test
    fun signOutAsksFirstThenClearsTheSignInAndOpensTheStart() {
        val activity = settings()
        row(activity) { settingsSignOutRow }.performClick()
        // Gives null until the dialog fragment has built its AlertDialog, so settle can poll it.
        val dialog = {
            Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>()
                .mapNotNull { it.dialog as AlertDialog? }.firstOrNull()
        }
        Launch.settle { dialog() != null }
        assertTrue(Launch.texts(dialog()!!.window!!.decorView).contains(activity.getString(R.string.sign_out_dialog_title)))

        // Each nextStartedActivity call takes one intent off the queue; draining it here means the
        // next one read is the one sign out starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit // (the startup's notification permission request)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line reads that same
        // intent.
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // After sign out the stored auth token is gone.
        assertNull((Launch.graph.listenerProvider.get() as AuthTokenStore).loadAuthToken())
    }

    @Test
    fun yourDetailsOpensTheNationalInsuranceNumberAndSettingsWhoseSupportInformationLinksToAcknowledgements() {
        // The menu is launched without settings(), so the startup record keeps its served savings
        // state.
        val activity = Launch.moneyMenu()
        Launch.closeMessages(activity)
        // Setting selectedItemId makes the bottom navigation move to your details.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.yourDetailsFragment
        // The screen and the served name are both waited for, so the tap below finds the button
        // with the details loaded.
        Launch.settle { shown<YourDetailsFragment>(activity) != null && Launch.texts(activity).contains("Sam Sample") }
        tapText(activity.window.decorView, "View National Insurance details")
        Launch.settle { shown<NationalInsuranceNumberFragment>(activity) != null && Launch.texts(activity).contains("QQ 12 34 56 C") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("QQ 12 34 56 C"))

        // A single pop returns to your details, whose menu then opens the settings.
        NavHostFragment.findNavController(shown<NationalInsuranceNumberFragment>(activity)!!).popBackStack()
        Launch.settle { shown<YourDetailsFragment>(activity) != null }
        shown<YourDetailsFragment>(activity)!!.onOptionsItemSelected(RoboMenuItem(R.id.settings_menu_item))
        Launch.settle { shown<SettingsFragment>(activity) != null }
        row(activity) { settingsSupportInformationRow }.performClick()
        Launch.settle { shown<SupportInformationFragment>(activity) != null }
        // The acknowledgements link is reached through the support screen's own binding, not
        // through row().
        DataBindingUtil.getBinding<SupportInfoBaseBinding>(shown<SupportInformationFragment>(activity)!!.requireView())!!.seeAcknowledgments.performClick()
        Launch.settle { shown<AcknowledgementsFragment>(activity) != null }
        assertTrue(shown<AcknowledgementsFragment>(activity) != null)
    }

    /** The profile's preferences shuttered at the start (521, a notice that does not parse): the paperless row opens the shutter. */
    @Test
    fun aShutteredProfileWithoutItsNoticeShowsThePaperlessShutter() {
        // Every request to the preferences path is answered with status 521 and an empty body.
        val front = Launch.frontAnswering("/customer-profile/profile/preferences?", 521, "")
        val activity = settings()
        row(activity) { paperlessCommunicationRow }.performClick()
        Launch.settle { activity.findViewById<View>(R.id.shuttered_state_layout)?.isShown == true }
        // The front is shut down only after the shutter is shown, so it was still answering while
        // settle waited.
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.shuttered_state_layout).isShown)
    }
}
