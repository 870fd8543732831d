package uk.gov.ralvavo.ptcalc.presentation.feedback.rating

import androidx.core.content.edit

import com.google.android.play.core.review.ReviewInfo

import java.util.Calendar

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

import analytics.AnalyticsTracker

import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.app.review.AppReviewer

class RateAppService(
    private val appReviewer: AppReviewer,
    private val repository: RateAppRepository,
    private val systemTime: SystemTime,
) {

    /**
     * Retrieves the review status based on the specified trigger. The method counts the trigger,
     * then checks whether it has fired often enough and whether enough time has passed since
     * a review was last allowed.
     *
     * @param trigger that initiates the review process.
     * @return the current ReviewStatus indicating whether reviews are allowed or denied.
     */
    suspend fun getReviewStatus(trigger: Trigger): ReviewStatus {
        val tag = trigger.tag
        // The count is bumped on every call, whether or not a review is later allowed, so it is
        // the number of times the trigger fired.
        repository.preferences.edit {
            putInt("${tag}_times_shown", repository.getTimesShown(tag) + 1)
        }
        val lastDeferredDate = repository.preferences.getLong("last_deferred_date", -1L).let {
            if (it == -1L) null else AnalyticsTracker.toCalendar(it)
        }
        // With no stored date the elapsed value defaults to MIN_DEFER_LENGTH, so a first-time user
        // passes the time check.
        val lastDeferredDateElapsed = lastDeferredDate?.let {
            AnalyticsTracker.daysBetween(
                Calendar.getInstance().apply { time = systemTime.now() },
                it
            )
        } ?: MIN_DEFER_LENGTH
        // Denied unless both the time check passes and the trigger has fired at least
        // maxTimesShown times; with maxTimesShown 3, the third call is the first that can be
        // allowed.
        if (lastDeferredDateElapsed < MIN_DEFER_LENGTH || repository.getTimesShown(tag) < trigger.maxTimesShown) {
            return ReviewStatus.Denied
        } else {
            return coroutineScope {
                val reviewInfo = async {
                    // Any failure fetching review info is turned into null, which yields Denied
                    // and leaves the stored date unchanged.
                    try {
                        appReviewer.getReviewInfo()
                    } catch (e: Exception) {
                        null
                    }
                }.await() ?: return@coroutineScope ReviewStatus.Denied
                // The date is written only after the delay, so a cancelled call during the delay
                // records no date.
                delay(trigger.delayMillis)
                repository.preferences.edit {
                    putLong(
                        "last_deferred_date",
                        Calendar.getInstance().apply { time = systemTime.now() }.timeInMillis
                    )
                }
                return@coroutineScope ReviewStatus.Allowed(reviewInfo)
            }
        }
    }

    /**
     * Enum class representing various triggers for app review requests.
     * Each trigger is associated with a unique tag, the number of times it must fire
     * before a review may be requested, and a delay in milliseconds before the review is requested.
     *
     * @property tag A string identifier for the trigger.
     * @property maxTimesShown The number of times the trigger must have fired before a review is allowed.
     * @property delayMillis The delay in milliseconds before the review is triggered.
     */
    enum class Trigger(val tag: String, val maxTimesShown: Int, val delayMillis: Long) {
        TAX_CALC_RESULT("calculator_results", 3, 5000L),
        HELP_TO_SAVE("ixradex", 5, 3000L),
        /**
         * A threshold of 0 means the count never blocks; only the time check applies.
         */
        P800("p800", 0, 3000L),
        TAX_CREDIT_PAYMENTS("payments", 3, 3000L),
        TAX_CREDIT_RENEWAL_DECLARATION("renewal_declarations", 3, 3000L),
        TAX_CREDIT_RENEWAL_SUMMARY("renewal_summary", 0, 10000L),
        SIMPLE_ASSESSMENT_SUCCESSFUL_PAYMENT("simple_assessment_payment", 0, 3000L),
        ;
    }

    sealed class ReviewStatus {
        data class Allowed(val reviewInfo: ReviewInfo) : ReviewStatus()
        object Denied : ReviewStatus()
    }

    private companion object {
        private const val MIN_DEFER_LENGTH = 30
    }
}
