package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import androidx.transition.ViewGroupUtilsApi14
import com.google.android.play.core.review.a

/**
 * Must be called from a coroutine, and only while the fragment is attached, since requireActivity
 * throws otherwise.
 */
suspend fun TaxCreditsRenewalDeclarationFragment.requestReview(reviewInfo: a) {
    ViewGroupUtilsApi14.x0(this.reviewManager, this.requireActivity(), reviewInfo)
}
