package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming

import androidx.lifecycle.viewModelScope

import app.events2.OneShot

import kotlinx.coroutines.launch

import ui.ratings.RatingsViewModel

import review.ReviewAvailable

import app.state6.Loading
import app.state6.ServerError
import app.state6.Success

import uk.gov.ralvavo.ptcalc.common.presentation.ratings.RateAppService

/**
 * A rating prompt is emitted only when the provider reports a review as available; other results
 * emit nothing.
 */
fun RatingsViewModel.attemptToShowRateApp() {
    viewModelScope.launch {
        val result = provider.shouldShowRating(RateAppService.Trigger.TAX_CREDIT_PAYMENTS)
        if (result is ReviewAvailable) {
            mutableLoading.value = OneShot(result.value)
        }
    }
}

fun RatingsViewModel.openAuthenticatedUrl(url: String) {
    viewModelScope.launch {
        // Success opens the session url. A non-401 server error or a Loading result opens the
        // plain url. Each url is wrapped in OneShot so it is handled once.
        when (val result = session.execute(url = url)) {
            is Success -> {
                mutableEvents.value = OneShot(result.sessionUrl)
            }
            is ServerError -> {
                // An unauthorised response does not fall back to the plain url
                if (result.code != 401) {
                    mutableEvents.value = OneShot(url)
                }
            }
            is Loading -> {
                mutableEvents.value = OneShot(url)
            }
        }
    }
}
