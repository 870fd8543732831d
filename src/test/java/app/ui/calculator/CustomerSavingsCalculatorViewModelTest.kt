/*
 * Builds CustomerSavingsCalculatorViewModel over an AccountRepository that holds one account made
 * by account(), then reads formatted figures and card kinds from its state. Some tests call
 * updateCalculation with a monthly amount first. Others read the state the model built from the
 * held account alone, so construction must produce a state whenever an account is held. The
 * current bonus term decides the shape: FIRST fills the first-period and rate summaries, while
 * SECOND leaves them null and picks the final-period cards from the threshold and what can still
 * be paid. With no account the state stays null and an error is posted.
 */
package app.ui.calculator

import analytics.CrashlyticsRecorder
import android.preference.PreferenceManager
import app.account.model.BonusTerm
import app.account.model.IxraDexAccount
import app.account.model.MoneyAmount
import app.analytics6.AnalyticsClient
import app.analytics6.AnalyticsLogger
import app.analytics6.ExtendedAnalyticsLogger
import app.analytics7.AnalyticsConsentStore
import app.analytics8.AnalyticsContext
import calculator.BonusInfoKind
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.AccountRepository
import uk.gov.ralvavo.helptosavecalculator.exceptions.InvalidRegularPaymentException
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator
import app.clock.SystemClock2

/**
 * The savings calculator's rules (job 82): what a monthly amount gives by each period's end, the £1 to £50 range, this
 * month's payments counted once, the first bonus on the higher of the balance reached and the balance the final bonus
 * grows from, and the final period's cards (bonus earned, still possible, no longer possible).
 */
@RunWith(RobolectricTestRunner::class)
class CustomerSavingsCalculatorViewModelTest {

    /**
     * Implements interface T with a handler that ignores each call and returns null. Proxy can
     * only implement interfaces, so T must be one, and a called method with a primitive return
     * type would fail on that null.
     */
    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The analytics bundle is three do-nothing clients plus a crash recorder over the Firebase
     * Crashlytics instance and a consent store on the Robolectric application's default
     * preferences.
     */
    private val analytics = AnalyticsContext(quiet<AnalyticsClient>(), quiet<ExtendedAnalyticsLogger>(), quiet<AnalyticsLogger>(),
        CrashlyticsRecorder(FirebaseCrashlytics.getInstance(),
            AnalyticsConsentStore(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), SystemClock2())))

    @Test
    fun theFirstPeriodCountsEachMonthLeftAndHalvesTheGrowth() {
        // £100 saved, £20 of this month's £30 paid in; 11 months left of the first period after June, 35 of the final.
        val model = model(account(`IxraDexAccount$CurrentBonusTerm`.FIRST, paid = 20.0, threshold = 0.0))
        model.updateCalculation(30.0, false)
        val state = model.state.value!!
        // This month adds £10; £100 + £10 + 11 x £30 = £440 by the first period's end, a first bonus of £220.
        assertEquals("£440.00", state.firstPeriodSummary.label)
        assertEquals("£220.00", state.firstPeriodSummary.firstPeriodNote)
        // 35 x £30 = £1,160 by the final period's end: half its growth over £440 is the final bonus.
        assertEquals("£1,160.00", state.bonusSummary.savingsText)
        // £1,160 less £440 is £720 of growth, half of which is the £360 final bonus; £220 + £360
        // gives the £580 total.
        assertEquals("£360.00", state.finalPeriodSummary.finalPeriodNote)
        assertEquals("£580.00", state.bonusSummary.bonusText)
        // The rates text is the final balance plus both bonuses: £1,160 + £580 = £1,740.
        assertEquals("£1,740.00", state.rates.text)
        // With a zero threshold only the summary card appears.
        assertEquals(listOf(BonusInfoKind.SUMMARY), state.bonusInfoCards.map { it.kind })
    }

    @Test
    fun theFirstBonusGrowsFromTheHigherBalanceAlreadyReached() {
        // The account once held £500 (the final bonus counts from there): the first bonus is half of that, not of £440.
        val model = model(account(`IxraDexAccount$CurrentBonusTerm`.FIRST, paid = 20.0, threshold = 500.0))
        model.updateCalculation(30.0, false)
        val state = model.state.value!!
        // The final bonus now grows from £500 instead of £440: half of £1,160 − £500 = £660 gives
        // £330.
        assertEquals("£250.00", state.firstPeriodSummary.firstPeriodNote)
        assertEquals("£330.00", state.finalPeriodSummary.finalPeriodNote)
    }

    @Test
    fun paymentsOutsideOneToFiftyPoundsAreRefused() {
        val model = model(account(`IxraDexAccount$CurrentBonusTerm`.FIRST, paid = 0.0, threshold = 0.0))
        // 50p lies under the £1 floor and £50.01 over the £50 cap; exactly £50 passes, so the cap
        // is inclusive, and it becomes the headline.
        assertThrows(InvalidRegularPaymentException::class.java) { model.updateCalculation(0.5, false) }
        assertThrows(InvalidRegularPaymentException::class.java) { model.updateCalculation(50.01, false) }
        model.updateCalculation(50.0, false)
        assertEquals("£50.00", model.state.value!!.headline.label)
    }

    @Test
    fun aFinalBonusAlreadyEarnedShowsOnlyTheWithdrawalCard() {
        val model = model(account(`IxraDexAccount$CurrentBonusTerm`.SECOND, paid = 0.0, threshold = 400.0, estimate = 50.0))
        // There is no updateCalculation call here, so this is the state the model built from the
        // held account. With a non-zero estimate in the final term, the first-period and rate
        // summaries are absent.
        val state = model.state.value!!
        assertNull(state.firstPeriodSummary)
        assertNull(state.rates)
        assertEquals(listOf(BonusInfoKind.SUMMARY), state.bonusInfoCards.map { it.kind })
    }

    @Test
    fun aFinalBonusStillWithinReachWarnsOfTheBalanceNeeded() {
        // £100 now, £50 more this month and 35 x £50 to come could pass £400.
        val model = model(account(`IxraDexAccount$CurrentBonusTerm`.SECOND, paid = 0.0, threshold = 400.0, canPay = 50.0))
        // Card order matters: the alert comes before the summary.
        assertEquals(listOf(BonusInfoKind.ALERT, BonusInfoKind.SUMMARY), model.state.value!!.bonusInfoCards.map { it.kind })
    }

    @Test
    fun aFinalBonusOutOfReachSaysSo() {
        // £100 plus £50 this month and £50 a month over the 24 months between the two period ends
        // is about £1,350, far short of £5,000, so only the warning shows and the bonus is £0.00.
        val model = model(account(`IxraDexAccount$CurrentBonusTerm`.SECOND, paid = 0.0, threshold = 5000.0, canPay = 50.0))
        val state = model.state.value!!
        assertEquals(listOf(BonusInfoKind.WARNING), state.bonusInfoCards.map { it.kind })
        assertEquals("£0.00", state.bonusSummary.bonusText)
    }

    @Test
    fun withNoAccountHeldTheScreenIsToldToSignInAgain() {
        // The repository is left empty, so there is no account to read: state stays null and the
        // error state is set.
        val model = CustomerSavingsCalculatorViewModel(AccountRepository(), analytics, SavingsCalculator())
        assertNull(model.state.value)
        assertTrue(model.mutableErrorState.value != null)
    }

    /**
     * Each model gets its own repository, with the account put in before construction, since the
     * model reads it when built.
     */
    private fun model(account: IxraDexAccount) =
        CustomerSavingsCalculatorViewModel(AccountRepository().apply { update(account) }, analytics, SavingsCalculator())

    /**
     * The first term ends 31 May 2024 and the final one 31 May 2026. Estimate and threshold fill
     * the final term, paid and canPay fill the account's third and fourth amounts, and term picks
     * the current period.
     */
    private fun account(term: `IxraDexAccount$CurrentBonusTerm`, paid: Double, threshold: Double, estimate: Double = 0.0,
                        canPay: Double = 0.0): IxraDexAccount {
        val firstEnd = date(2024, 5, 31)
        val finalEnd = date(2026, 5, 31)
        val terms = listOf(
            BonusTerm(money(0.0), money(0.0), firstEnd, date(2024, 6, 1), money(0.0)),
            BonusTerm(money(estimate), money(0.0), finalEnd, date(2026, 6, 1), money(threshold)))
        return IxraDexAccount(money(100.0), money(100.0), money(paid), money(canPay), money(50.0), date(2023, 6, 30),
            date(2023, 7, 1), "Sam Sample", null, terms, false, null, null, date(2022, 6, 1), "1", null, null, false, null, null,
            10, false, term, null, null, null, null, null)
    }

    private fun money(amount: Double) = MoneyAmount(BigDecimal.valueOf(amount))

    /**
     * Gives midnight UTC for a 1-based month. clear() empties every field first, so no time of day
     * from now leaks in, and month - 1 turns 5 into Calendar's May.
     */
    private fun date(year: Int, month: Int, day: Int): Date = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        .apply { clear(); set(year, month - 1, day) }.time
}
