package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.play.core.review.ReviewInfo

private suspend fun PayeFragment.launchReviewWhenResumed(reviewInfo: ReviewInfo) {
    // The flow relaunches each time the fragment re-enters RESUMED, so a review may be requested
    // more than once while this coroutine lives.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
    }
}

/** The review prompt the summary's view model allowed (its rateThisApp event): Play's review flow, while resumed. */
fun PayeFragment.showRateThisApp(reviewInfo: ReviewInfo) {
    viewLifecycleOwner.lifecycleScope.launch { launchReviewWhenResumed(reviewInfo) }
}
