/*
 * Extensions on RatingsViewModel: one posts review info when an in-app review is allowed, the
 * other resolves a url through the session and posts what to open as a one-shot event.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming

import androidx.lifecycle.viewModelScope

import app.events2.OneShot

import kotlinx.coroutines.launch

import ui.ratings.RatingsViewModel

import sessionresult.SessionResult

import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService

fun RatingsViewModel.attemptToShowRateApp() {
    viewModelScope.launch {
        val result = provider.getReviewStatus(RateAppService.Trigger.TAX_CREDIT_PAYMENTS)
        // Any status other than Allowed posts nothing.
        if (result is RateAppService.ReviewStatus.Allowed) {
            mutableLoading.value = OneShot(result.reviewInfo)
        }
    }
}

fun RatingsViewModel.openAuthenticatedUrl(url: String) {
    viewModelScope.launch {
        // Success posts the session instead of the url, while Loading or a non-401 server error
        // posts the original url.
        when (val result = session.execute(url)) {
            is SessionResult.Success -> {
                mutableEvents.value = OneShot(result.session)
            }
            is SessionResult.ServerError -> {
                // An unauthorised response does not fall back to the plain url
                if (result.code != 401) {
                    mutableEvents.value = OneShot(url)
                }
            }
            SessionResult.Loading -> {
                mutableEvents.value = OneShot(url)
            }
        }
    }
}
