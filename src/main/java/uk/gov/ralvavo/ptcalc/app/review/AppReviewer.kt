package uk.gov.ralvavo.ptcalc.app.review

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the review manager; no review flow is started in this class.
 */
class AppReviewer @Inject constructor(private val reviewManager: ReviewManager) {

    /**
     * Asks Play for the review info that the review flow is launched with; a failed request throws
     * its exception.
     */
    suspend fun getReviewInfo(): ReviewInfo = suspendCancellableCoroutine { continuation ->
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                continuation.resumeWithException(task.exception ?: IllegalStateException("review request failed"))
            }
        }
    }
}
