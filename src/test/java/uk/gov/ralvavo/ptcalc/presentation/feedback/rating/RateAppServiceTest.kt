/*
 * Tests RateAppService with a real AppReviewer and a repository over a SharedPreferences file,
 * using system time. In these tests a trigger is allowed only once its call count reaches its
 * threshold, the review request succeeds, and thirty days have passed since the last prompt. The
 * status helper runs each suspending call through the test scheduler and the main looper, because
 * the review manager's task finishes there. The first test follows TAX_CALC_RESULT through two
 * denials, the allowance on the third call and the thirty-day wait shared with P800. The second
 * checks that a failed review request is denied and records no prompt date.
 */
package uk.gov.ralvavo.ptcalc.presentation.feedback.rating

import android.app.Activity
import android.content.Context
import android.os.Looper

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.app.review.AppReviewer

/**
 * The rules the app rating prompt rests on: when a trigger may ask for a review, and when it must wait.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RateAppServiceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("rate_app_test", Context.MODE_PRIVATE)

    /**
     * FakeReviewManager answers the review request successfully, so by default only the count and
     * the wait decide.
     */
    private fun service(reviewManager: ReviewManager = FakeReviewManager(context)) =
        RateAppService(AppReviewer(reviewManager), RateAppRepository(preferences), SystemTime())

    // Play answers the review request through the main looper, which the test runs by hand.
    private fun TestScope.status(service: RateAppService, trigger: RateAppService.Trigger): RateAppService.ReviewStatus {
        // runCurrent runs the call until it suspends on the review task, idling the looper lets
        // that task finish, and advanceUntilIdle resumes the call; getCompleted throws if any of
        // these steps was skipped.
        val status = async { service.getReviewStatus(trigger) }
        runCurrent()
        shadowOf(Looper.getMainLooper()).idle()
        advanceUntilIdle()
        return status.getCompleted()
    }

    /**
     * For example, daysAgo(29) is 29 × 86,400,000 ms before the current wall-clock time.
     */
    private fun daysAgo(days: Long) = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)

    @Test
    fun asksOnTheThresholdthCallAndThenWaitsThirtyDays() = runTest {
        val service = service()
        val trigger = RateAppService.Trigger.TAX_CALC_RESULT

        assertEquals(RateAppService.ReviewStatus.Denied, status(service, trigger))
        assertEquals(RateAppService.ReviewStatus.Denied, status(service, trigger))
        // Calls one and two are denied, so a count of 3 is the first to reach this trigger's
        // threshold.
        assertTrue(status(service, trigger) is RateAppService.ReviewStatus.Allowed)
        assertEquals(3, preferences.getInt("calculator_results_times_shown", 0))
        val asked = preferences.getLong("last_deferred_date", -1L)
        // The stored prompt time is the moment of the allowance, so it has to be within a minute
        // of now.
        assertTrue(System.currentTimeMillis() - asked < TimeUnit.MINUTES.toMillis(1))

        // The count is past the threshold now, but the last prompt was today.
        assertEquals(RateAppService.ReviewStatus.Denied, status(service, trigger))
        // The wait is shared by every trigger.
        assertEquals(RateAppService.ReviewStatus.Denied, status(service, RateAppService.Trigger.P800))

        // At 29 days the wait is not over, so the count past the threshold still gives a denial.
        preferences.edit().putLong("last_deferred_date", daysAgo(29)).apply()
        assertEquals(RateAppService.ReviewStatus.Denied, status(service, trigger))
        // At 30 days, plus the few milliseconds until the service reads the clock, the wait is
        // over.
        preferences.edit().putLong("last_deferred_date", daysAgo(30)).apply()
        assertTrue(status(service, trigger) is RateAppService.ReviewStatus.Allowed)
    }

    @Test
    fun aFailedReviewRequestIsDeniedAndDoesNotStartTheWait() = runTest {
        val failing = object : ReviewManager {
            // Tasks.forException gives a task that has already failed, so the request fails
            // without reaching Play.
            override fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forException(IllegalStateException("no Play Store"))
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> = Tasks.forResult(null)
        }

        // P800 has a threshold of 0: only the wait and the review request decide.
        assertEquals(RateAppService.ReviewStatus.Denied, status(service(failing), RateAppService.Trigger.P800))
        // A failure writes no prompt date, so it does not start the thirty-day wait.
        assertFalse(preferences.contains("last_deferred_date"))
        // A new service on the same preferences with the default manager is allowed at once, which
        // shows that no wait was recorded.
        assertTrue(status(service(), RateAppService.Trigger.P800) is RateAppService.ReviewStatus.Allowed)
    }
}
