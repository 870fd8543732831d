/*
 * Decides whether an in-app review can be offered. It awaits a ReviewInfo from ReviewInfoCoroutine
 * and returns ReviewSkipped when none arrives; otherwise it waits the trigger's delay, stores the
 * current time as the last deferred date, and returns the ReviewInfo as ReviewAvailable.
 */
package uk.gov.ralvavo.ptcalc.common.presentation.ratings

import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import rating.RateAppResult
import rating.ReviewAvailable
import rating.ReviewSkipped
import java.util.Calendar

class ReviewStatusCoroutine(
    private val trigger: RateAppService.Trigger,
    private val dependencies: RateAppService,
) {
    suspend operator fun invoke(scope: CoroutineScope): RateAppResult {
        val reviewInfo: ReviewInfo = scope.async {
            ReviewInfoCoroutine(
                dependencies = dependencies,
            ).invoke()
        }.await() ?: return ReviewSkipped

        // The deferred date is stored only after this wait, so a delay cancelled by the caller
        // records nothing.
        delay(trigger.delayMillis)

        val currentDate: Calendar = Calendar.getInstance()
        currentDate.time = dependencies.systemTime.getCurrentTime()
        dependencies.preferencesStore.setLastDeferredDate(currentDate)

        return ReviewAvailable(reviewInfo)
    }
}
