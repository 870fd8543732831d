/*
 * Chooses which account nudge, if any, to show, and updates the dates and counters that pace it.
 * getReminderToShow tries the unused-account nudge first and returns as soon as that path applies;
 * only otherwise does it consider the sign-up nudge. Each path compares today with a stored date
 * against a day threshold and updates that date when it acts, so the next check waits a full
 * interval again.
 */
package uk.gov.ralvavo.ptcalc.domain.hts

import analytics.AnalyticsTracker
import app.clock.SystemClock2
import app.data.ScreenStateViewModel
import dates.DateUtils
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import cyvavia.AccountState
import cyvavia.ActiveAccount
import cyvavia.InactiveAccount
import prefs.AppUnlockStore
import app.prefs2.ScopedPrefs as HtsRemindersRepository
import repository.AccountRepository
import results.FetchResult.Success
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState
import app.account.model.User
import java.util.Calendar

class HtsRemindersService(
    val htsRemindersRepository: HtsRemindersRepository,
    val userRepository: ScreenStateViewModel,
    val systemTime: SystemClock2,
    val featureRepository: FeatureRepository,
    val appLaunchCounter: AppUnlockStore,
    val accountCommand: FetchIxraDexAccountCommand,
    val ixraDexAccountRepository: AccountRepository,
) {

    /**
     * The fetch runs first, and the result is true only when that fetch succeeds and the
     * repository's account then reports closed; a failed fetch gives false.
     */
    suspend fun accountIsClosed(): Boolean {
        val fetchAccount = accountCommand.fetchAccount()
        return fetchAccount is Success && ixraDexAccountRepository.getAccount()?.isAccountClosed == true
    }

    suspend fun getReminderToShow(): AccountState? {
        val today = systemTime.currentDate()
        val lastViewed = htsRemindersRepository.getLastViewed().time

        // The dev feature shortens the wait from 90 to 10 days; the sign-up check below does the
        // same with 60.
        val minDaysSinceLastAccountView =
            if (featureRepository.hasFeature(Feature.DEV_USE_SHORT_NUDGE_TIMES)) {
                UNUSED_ACCOUNT_MIN_DAYS_DEV
            } else {
                UNUSED_ACCOUNT_MIN_DAYS
            }

        if (DateUtils.isAtLeastDays(
                today,
                lastViewed,
                minDaysSinceLastAccountView,
            ) && !htsRemindersRepository.shouldSuppressUnusedAccountPrompt()
        ) {
            val user = (userRepository.state as User?)
            val isEnrolled = user?.ixraDex?.state == IxraDexState.ENROLLED

            // This reads the stored account, then accountIsClosed fetches again; if that fetch
            // reports closed, null is returned and the sign-up check is skipped.
            if (isEnrolled &&
                (ixraDexAccountRepository.getAccount()?.isAccountClosed != true)
            ) {
                return unusedAccountReminder(accountIsClosed())
            }
        }

        val minDaysSinceLastSignUpPrompt =
            if (featureRepository.hasFeature(Feature.DEV_USE_SHORT_NUDGE_TIMES)) {
                HTS_SIGNUP_MIN_DAYS_DEV
            } else {
                HTS_SIGNUP_MIN_DAYS
            }

        val lastSeenHtsSignUpDate = htsRemindersRepository.getLastSeenHtsSignUpDatePrompt().time
        if (DateUtils.isAtLeastDays(
                systemTime.currentDate(),
                lastSeenHtsSignUpDate,
                minDaysSinceLastSignUpPrompt,
            )
        ) {
            val user = (userRepository.state as User?)
            val isEligible = user?.ixraDex?.state == IxraDexState.ELIGIBLE
            // More than 2 unlocks means from the third unlock onward.
            if (isEligible && appLaunchCounter.getNumberOfUnlocks() > 2) {
                val cal: Calendar = DateUtils.toCalendar(systemTime.currentDate())
                val currentDay = cal.get(Calendar.DAY_OF_MONTH)

                // This counts the days left in the month by clearing the time fields and moving to
                // the last day: on the 20th of a 30-day month days is 10 and the nudge shows, but
                // on the 21st it is 9 and null is returned.
                AnalyticsTracker.clearTime(cal)
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                val days = cal.get(Calendar.DAY_OF_MONTH) - currentDay

                if (days >= 10) {
                    // The sign-up date is stored only when this nudge is actually returned.
                    htsRemindersRepository.setLastSeenHtsSignupDate()
                    return ActiveAccount.INSTANCE
                }
            }
        }
        return null
    }

    /**
     * For an open account the counter is raised before it is read, so the InactiveAccount flag is
     * true from the third showing. For a closed account the counter resets. Both branches update
     * the last-viewed date, so the unused-account check restarts its interval.
     */
    private suspend fun unusedAccountReminder(accountClosed: Boolean): AccountState? {
        if (!accountClosed) {
            htsRemindersRepository.increaseNumberOfTimesSeenUnusedAccountNudge()
            htsRemindersRepository.updateLastViewed()
            return InactiveAccount(
                htsRemindersRepository.getNumberOfTimesSeenUnusedAccountNudge() > 2,
            )
        } else {
            htsRemindersRepository.resetNumberOfTimesSeenUnusedAccountNudge()
            htsRemindersRepository.updateLastViewed()
            return null
        }
    }

    fun saveNextNudgeNumberShown(nextNudgeNumber: Int) {
        htsRemindersRepository.saveNextNudgeNumberShown(nextNudgeNumber)
    }

    private companion object {
        const val UNUSED_ACCOUNT_MIN_DAYS = 90

        const val UNUSED_ACCOUNT_MIN_DAYS_DEV = 10

        const val HTS_SIGNUP_MIN_DAYS = 60

        const val HTS_SIGNUP_MIN_DAYS_DEV = 10
    }
}
