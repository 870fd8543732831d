/*
 * Launches the Play in-app review flow from the fragment's hosting activity, using a review info
 * the caller already obtained.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import com.google.android.play.core.review.ReviewInfo

suspend fun TaxCreditsRenewalDeclarationFragment.requestReview(reviewInfo: ReviewInfo) {
    this.reviewManager.launchReviewFlow(this.requireActivity(), reviewInfo)
}
