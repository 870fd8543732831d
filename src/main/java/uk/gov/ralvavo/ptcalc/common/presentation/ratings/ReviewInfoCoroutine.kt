/*
 * Asks the Play review manager for a ReviewInfo through the suspending requestReview extension;
 * any exception is logged and turned into a null result.
 */
package uk.gov.ralvavo.ptcalc.common.presentation.ratings

import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import logging.Logger

class ReviewInfoCoroutine(
    private val dependencies: RateAppService,
) {
    @Suppress("SwallowedException")
    suspend operator fun invoke(): ReviewInfo? {
        return try {
            dependencies.ratingConfig.reviewManager.requestReview()
        } catch (e: Exception) {
            Logger.i("AppRating") { "Error when requesting review from Google Play." }
            null
        }
    }
}
