package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.viewModelScope
import app.events2.OneShot
import app.infomessage.Empty
import app.infomessage.Offline
import app.infomessage.ServerError
import app.infomessage.Shuttered
import kotlinx.coroutines.launch
import sessionresult.SessionResult
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature

/*
 * The requests the tax credits summary starts in its view model's scope (the first commit names their coroutine classes,
 * TaxCreditsViewModel$fetchTaxCreditsSummary$1, $onReadMoreInfoMessageButtonClicked$1 and
 * $onPostShutteringReadMoreInfoMsgBtnClicked$1, and holds no body). The summary command stores the summary on the user
 * and answers Offline when it did, Empty with no user, Shuttered, ServerError, or Unavailable with no network.
 */

/** Fetches the summary; the access result (or the error, or the shutter) is posted when it answers. */
fun launchFetchTaxCreditsSummary(viewModel: TaxCreditsViewModel) {
    viewModel.viewModelScope.launch { fetchTaxCreditsSummary(viewModel) }
}

suspend fun fetchTaxCreditsSummary(viewModel: TaxCreditsViewModel) {
    val showUserPanel = viewModel.featureRepository.hasFeature(Feature.USER_PANEL)
    when (val result = viewModel.taxCreditsService.execute()) {
        Offline.instance -> viewModel.trackStatusAndRenewal()
        // No signed-in user: sign in again.
        Empty.instance -> viewModel.mutableAccessState.value = OneShot(TaxCreditsViewModel.Destination.LOGIN)
        is Shuttered -> {
            viewModel.analytics.analyticsClient.logAction("tax credit summary", "view", "shuttered")
            viewModel.mutableAccessResult.value = ShutteredState(result.state)
        }
        is ServerError -> viewModel.mutableAccessResult.value =
            ErrorState(RecoverableErrorType(`TaxCreditsViewModel$ErrorType$ErrorItem`.TAX_CREDITS_RECOVERABLE_ERROR, showUserPanel))
        else -> {
            val errors = viewModel.analytics.errorAnalytics
            errors.logDisplayError("error unknown", errors.context.getString(R.string.tax_credits_error_unknown_title),
                errors.context.getString(R.string.tax_credits_error_unknown_text))
            viewModel.mutableAccessResult.value =
                ErrorState(RecoverableErrorType(`TaxCreditsViewModel$ErrorType$ErrorItem`.TAX_CREDITS_UNKNOWN_ERROR, false))
        }
    }
}

/**
 * A read-more button of the tax credits ending banners: opens the page in a signed-in web session when one can be had,
 * else the page itself (sso false: the page itself).
 */
fun launchOpenTaxCreditsEndingPage(viewModel: TaxCreditsViewModel, url: String, sso: Boolean) {
    viewModel.viewModelScope.launch {
        val result = if (sso) viewModel.sessionCommand.execute(url) else null
        viewModel.mutableSummaryLink.value = OneShot(if (result is SessionResult.Success) result.session else url)
    }
}
