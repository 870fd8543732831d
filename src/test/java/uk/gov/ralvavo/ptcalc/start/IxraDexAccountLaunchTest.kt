package uk.gov.ralvavo.ptcalc.start

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.events2.OneShot
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import android.view.View
import com.google.gson.JsonParser
import androidx.security.crypto.AppTestRunner
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus.BonusInfoFragment
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelFragment

/**
 * Job 76 as the program opens it: the money menu's savings row opens the savings account, fetched from the stand-in
 * (balance, this month's payments, the bonus so far; the latest milestone in its dialog), and what opens from it.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class IxraDexAccountLaunchTest {

    @Test
    fun theMoneyMenuOpensTheSavingsAccount() {
        val activity = Savings.open()
        Launch.settle { dialogTexts(activity).any { it.startsWith("You have saved") } }
        val texts = Launch.texts(activity)
        println("savings account: $texts ${dialogTexts(activity)}")
        assertTrue(Launch.screens(activity).any { it is IxraDexAccountFragment })
        assertTrue(texts.contains("£150.00"))
        assertTrue(texts.contains("You have paid in £25.00 of £50.00 this month (21 days left)"))
        assertTrue(texts.contains("Bonus so far: £75.00"))
        // The milestone not yet seen, in its dialog; OK closes it.
        assertEquals(listOf("You have saved £150", "Well done: your savings have reached £150.", "Share", "OK"), dialogTexts(activity))
        Savings.tapInDialogs(activity, "OK")
        Launch.settle()
        assertTrue(dialogTexts(activity).isEmpty())
        assertFalse(texts.any { it.startsWith("Your account closed") || it.startsWith("There is a problem") })
        // Marked seen, it shows no more: the account made again fetches its milestones without it.
        val again = Launch.recreated(activity)
        Launch.settle { Launch.texts(again).contains("£150.00") }
        Launch.settle()
        assertTrue(dialogTexts(again).isEmpty())
    }

    /** This month's payments with pence show them (they were rounded to the pound: £12.50 read "£13"). */
    @Test
    fun thisMonthsPaymentsShowTheirPence() {
        val activity = Savings.open { getAsJsonObject(Savings.ACCOUNT).addProperty("paidInThisMonth", 12.50) }
        Launch.settle { Launch.texts(activity).any { it.startsWith("You have paid in") } }
        assertTrue(Launch.texts(activity).contains("You have paid in £12.50 of £50.00 this month (21 days left)"))
    }

    /** A balance with pence shows them: the account's amounts have two decimal places. */
    @Test
    fun theBalanceShowsItsPence() {
        val activity = Savings.open { getAsJsonObject(Savings.ACCOUNT).addProperty("balance", 432.60) }
        Launch.settle { Launch.texts(activity).contains("£432.60") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("£432.60"))
    }

    /** The month's most paid in (nothing left to pay in): Pay in shows but cannot be tapped (it opened the pay-in page). */
    @Test
    fun atTheMonthsMostPayInCannotBeTapped() {
        val activity = Savings.open {
            getAsJsonObject(Savings.ACCOUNT).addProperty("paidInThisMonth", 50)
            getAsJsonObject(Savings.ACCOUNT).addProperty("canPayInThisMonth", 0)
        }
        Launch.settle { Launch.texts(activity).any { it.startsWith("You have paid in") } }
        assertTrue(Launch.texts(activity).containsAll(listOf("You have paid in £50.00 of £50.00 this month (21 days left)", "Pay in")))
        assertFalse(activity.findViewById<View>(R.id.hts_account_pay_in_button).isEnabled)
    }

    /** The month's last day left reads "1 day left" (it read "1 days left"). */
    @Test
    fun oneDayLeftToPayInIsOneDay() {
        val activity = Savings.open { getAsJsonObject(Savings.ACCOUNT).addProperty("daysRemainingInMonth", 1) }
        Launch.settle { Launch.texts(activity).any { it.startsWith("You have paid in") } }
        assertTrue(Launch.texts(activity).contains("You have paid in £25.00 of £50.00 this month (1 day left)"))
    }

    /** Job 79 as the account opens it: its bonus link shows the bonus information for the account fetched. */
    @Test
    fun theAccountOpensItsBonusInformation() {
        val activity = Savings.openAccount()

        activity.findViewById<View>(R.id.potential_bonus_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is BonusInfoFragment } }
        val texts = Launch.texts(activity)
        println("bonus information: $texts")
        assertTrue(texts.contains("£75.00"))
    }

    /** An open account past its final bonus term keeps this month's payments and the pay-in; only the bonus goes. */
    @Test
    fun anAccountPastItsFinalTermCanStillPayIn() {
        val activity = Savings.open { getAsJsonObject(Savings.ACCOUNT).addProperty("currentBonusTerm", "AfterFinalTerm") }
        Launch.settle { Launch.texts(activity).any { it.startsWith("You have paid in") } }
        val texts = Launch.texts(activity)
        assertTrue(texts.containsAll(listOf("You have paid in £25.00 of £50.00 this month (21 days left)", "Pay in")))
        assertFalse(texts.any { it.startsWith("Bonus so far") })
    }

    /** A closed account shows its closing date and closing balance in place of this month's payments and the bonus. */
    @Test
    fun aClosedAccountShowsWhenItClosed() {
        val activity = Savings.open {
            getAsJsonObject(Savings.ACCOUNT).addProperty("isClosed", true)
            getAsJsonObject(Savings.ACCOUNT).addProperty("closureDate", "2024-06-30")
            getAsJsonObject(Savings.ACCOUNT).addProperty("balance", 0)
            getAsJsonObject(Savings.ACCOUNT).addProperty("closingBalance", 340.5)
        }
        Launch.settle { Launch.texts(activity).any { it.startsWith("Your account closed") } }
        val texts = Launch.texts(activity)
        assertTrue(texts.contains("Your account closed on 30 June 2024"))
        assertTrue(texts.toString(), texts.contains("Savings balance: £340.50"))
        assertFalse(texts.any { it.startsWith("You have paid in") || it.startsWith("Bonus so far") })
    }

    /** West of UTC the closing date is the day served (it read a day early: the written text took the device's zone). */
    @Test
    fun aClosedAccountShowsTheServedDayWestOfUtc() {
        Launch.inZone("America/New_York") {
            aClosedAccountShowsWhenItClosed()
        }
    }

    /** An account blocked for payments shows the call card; an account with no blocks does not (the first test). */
    @Test
    fun aBlockedAccountAsksTheSaverToCall() {
        val activity = Savings.open {
            getAsJsonObject(Savings.ACCOUNT)
                .add("blocked", JsonParser.parseString("""{"payments": true, "withdrawals": false, "bonuses": false}"""))
        }
        Launch.settle { Launch.texts(activity).any { it.startsWith("Bonus so far") } }
        assertTrue(Launch.texts(activity).contains("There is a problem with your account. Call us to sort it out."))

        // Its call button puts the savings line's number in the dialler.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        Launch.tap(activity.window.decorView, "Call us")
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + activity.getString(R.string.help_to_save_blocked_account_telephone_number), dial.dataString)
    }

    /** Blocked for withdrawals only: the call card, and still the pay-in (only a payments block stops it). */
    @Test
    fun anAccountBlockedForWithdrawalsOnlyCanStillPayIn() {
        val activity = Savings.open {
            getAsJsonObject(Savings.ACCOUNT)
                .add("blocked", JsonParser.parseString("""{"payments": false, "withdrawals": true, "bonuses": false}"""))
        }
        Launch.settle { Launch.texts(activity).any { it.startsWith("Bonus so far") } }
        assertTrue(Launch.texts(activity).containsAll(listOf("There is a problem with your account. Call us to sort it out.", "Pay in")))
    }

    /** A closed account blocked only for payments shows no call card, and keeps the research panel's sign-up. */
    @Test
    fun aClosedAccountBlockedOnlyForPaymentsShowsNoCallCard() {
        val activity = Savings.open {
            getAsJsonObject(Savings.ACCOUNT).addProperty("isClosed", true)
            getAsJsonObject(Savings.ACCOUNT).addProperty("closureDate", "2024-06-30")
            getAsJsonObject(Savings.ACCOUNT).add("blocked", JsonParser.parseString("""{"payments": true}"""))
        }
        Launch.settle { Launch.texts(activity).any { it.startsWith("Your account closed") } }
        val texts = Launch.texts(activity)
        assertFalse(texts.any { it.startsWith("There is a problem") })
        assertTrue(texts.contains("Help us improve our services"))
    }

    /**
     * A closed account served without its closing date is still closed: no savings update, and blocked, no research panel
     * (both showed: the screen took the closing date's text for the closed state).
     */
    @Test
    fun aClosedAccountWithoutItsClosingDateIsStillClosed() {
        val activity = Savings.open {
            getAsJsonObject(Savings.ACCOUNT).addProperty("isClosed", true)
            getAsJsonObject(Savings.ACCOUNT).add("blocked", JsonParser.parseString("""{"withdrawals": true}"""))
        }
        Launch.settle { Launch.texts(activity).any { it.startsWith("There is a problem") } }
        val texts = Launch.texts(activity)
        assertFalse(texts.contains("Your savings update") || texts.contains("Help us improve our services"))
    }

    /** The research panel's sign-up (the startup offers it) opens the panel, whose sign-up is audited as the savings one. */
    @Test
    fun theAccountOpensTheResearchPanel() {
        val activity = Savings.openAccount()
        Launch.tap(activity.window.decorView, "Help us improve our services")
        Launch.settle { Launch.screens(activity).any { it is UserPanelFragment } }
        assertTrue(Launch.texts(activity).contains("Sign up"))
        while (shadowOf(activity).nextStartedActivity != null) Unit
        Launch.tap(activity.window.decorView, "Sign up")
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("user-research-panel"))
    }

    /** This month's payments meeting the goal to the penny: the month (its end date) is kept as the goal's month. */
    @Test
    fun aGoalMetThisMonthIsKeptForTheMonth() {
        val activity = Savings.open { getAsJsonObject(Savings.ACCOUNT).addProperty("paidInThisMonth", 50.00) }
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        Launch.settle { preferences.contains("KEY") }
        val account = (Launch.graph.themeProvider.get() as repository.AccountRepository).account
        assertEquals(account.thisMonthEndDate.time.toString(), preferences.getString("KEY", null))
    }

    /**
     * The account's first showing with the app's notifications off: its monthly reminders, turned on there, ask for
     * notifications; the dialog's settings button opens the app's notification settings.
     */
    @Test
    fun withNotificationsOffTheAccountAsksForThem() {
        shadowOf(Launch.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = Savings.open()
        Launch.settle { remindersDialog() != null }
        val dialog = remindersDialog()!!.window!!.decorView
        assertTrue(Launch.texts(dialog).containsAll(listOf("Turn on notifications", "Go to settings", "Not now")))
        while (shadowOf(activity).nextStartedActivity != null) Unit
        Launch.tap(dialog, "Go to settings")
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /** A review the savings account's rating allows: the account launches Play's review flow with it. */
    @Test
    fun anAllowedReviewLaunchesPlaysReviewFlow() {
        val activity = Savings.openAccount()
        val account = Launch.screens(activity).single { it is IxraDexAccountFragment } as IxraDexAccountFragment
        val launched = mutableListOf<ReviewInfo>()
        account.reviewManager = object : ReviewManager {
            override fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forException(IllegalStateException("not asked"))
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
                Tasks.forResult<Void>(null).also { launched += reviewInfo }
        }
        val review = FakeReviewManager(activity).requestReviewFlow().result
        account.viewModel.reviewEvents.value = OneShot(review)
        Launch.settle()
        assertEquals(listOf(review), launched)
    }

    private fun remindersDialog() = ShadowDialog.getShownDialogs().firstOrNull { dialog ->
        dialog.isShowing && dialog.window?.decorView?.let { Launch.texts(it).contains("Turn on notifications") } == true
    }

    /** The milestone dialog's Share opens the share sheet with the savings message (its answer reached no observer). */
    @Test
    fun theMilestonesShareOpensTheShareSheet() {
        val activity = Savings.open()
        Launch.settle { dialogTexts(activity).any { it.startsWith("You have saved") } }
        Savings.tapInDialogs(activity, "Share")
        Launch.settle()
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.last { it.action == Intent.ACTION_CHOOSER }
        assertEquals(activity.getString(R.string.hts_account_share_text),
            chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun dialogTexts(activity: FragmentActivity) = Savings.dialogTexts(activity)
}
