/*
 * Launches the Play review flow as a suspend call, using the fragment's activity and review
 * manager with the given review info.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import com.google.android.play.core.review.ReviewInfo

class TaxCreditsRenewalSummaryRateApp(
        private val fragment: TaxCreditsRenewalSummaryFragment,
        private val reviewInfo: ReviewInfo
) {
    suspend operator fun invoke() {
        fragment.reviewManager.launchReviewFlow(fragment.requireActivity(), reviewInfo)
    }
}
