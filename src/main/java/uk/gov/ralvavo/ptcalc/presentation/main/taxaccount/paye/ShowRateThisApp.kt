package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.play.core.review.ReviewInfo

private suspend fun PayeFragment.launchReviewWhenResumed(reviewInfo: ReviewInfo) {
    // The flow is launched the first time the fragment is RESUMED, and only once while this coroutine lives.
    var launched = false
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        if (!launched) {
            launched = true
            reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
        }
    }
}

/** The review prompt the summary's view model allowed (its rateThisApp event): Play's review flow, while resumed. */
fun PayeFragment.showRateThisApp(reviewInfo: ReviewInfo) {
    viewLifecycleOwner.lifecycleScope.launch { launchReviewWhenResumed(reviewInfo) }
}
