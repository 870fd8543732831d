/*
 * Drives the declarations overview and the start of a renewal from it. The screen calls
 * populateData first, which attaches it. submitRenewal then treats that attached view as the
 * fragment and casts it to reach the progress indicator, dialogs and navigation. A renewal finds
 * the stored declaration that matches the tapped card and fills in a missing reference. It then
 * runs the start command in the presenter's coroutine scope, turning each progress step into
 * progress, navigation or error UI. Every failure except an HTTP 401 also records a retrieve error
 * in analytics.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Progress
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Result
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BasePresenter
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService

/**
 * The declarations overview's presenter (written from its screen, TaxCreditsRenewalDeclarationFragment, which builds it
 * and calls populateData, submitRenewal, onInitialScreenView and detach): the overview's cards from the stored
 * declarations; a card's declaration renewed as the details screen starts a renewal (its reference checked, the
 * claimant details read), then the renewal's web pages.
 */
class TaxCreditsRenewalDeclarationPresenter(
    uiThreadQueue: MainThreadRunner,
    val factory: TaxCreditsRenewalDeclarationFactory,
    val declarationRepository: TaxCreditsRenewalDeclarationRepository,
    rateAppService: RateAppService,
    val startTaxCreditsRenewalCommand: StartTaxCreditsRenewalCommand,
    val analytics: TaxCreditsRenewalDeclarationAnalytics,
    modelDataRepository: TaxCreditsRenewalModelDataRepository,
    val eventAnalyticsClient: EventAnalyticsClient
) : BasePresenter<TaxCreditsRenewalDeclarationOverviewView>(uiThreadQueue) {

    /**
     * Logs the overview's screen view to event analytics and changes no other state.
     */
    fun onInitialScreenView() {
        eventAnalyticsClient.logEvent("screenview_your_declarations_TCRenewal")
    }

    /** Attaches the screen and binds the overview: the one it had (a recreated view), else one made now. */
    fun populateData(view: TaxCreditsRenewalDeclarationOverviewView, viewModel: TaxCreditsRenewalDeclarationOverviewViewModel?) {
        // Attaching comes before binding, so the view is set by the time submitRenewal casts it to
        // the fragment.
        attach(view)
        (view as TaxCreditsRenewalDeclarationFragment).bindViewModel(viewModel ?: factory.create())
    }

    /**
     * Renews the card's declaration (the stored one with the card's label and link), under its barcode reference when
     * it has no reference of its own.
     */
    fun submitRenewal(cardViewModel: TaxCreditsRenewalDeclarationCardViewModel) {
        // Label and link read the declaration's NI number and barcode. The first match wins, and
        // with no match the tap does nothing: no progress, no error.
        val declaration = declarationRepository.declarations.firstOrNull {
            it.label == cardViewModel.label && it.link == cardViewModel.link
        } ?: return
        // Only a null reference is replaced. The change is made on the declaration object itself,
        // before it is handed to the command.
        if (declaration.referenceNumber == null) {
            declaration.referenceNumber = declaration.barcodeNumber
        }
        // The cast happens once, before launching, so a view that is not the fragment fails here
        // rather than inside the coroutine.
        val fragment = view as TaxCreditsRenewalDeclarationFragment
        presenterScope.launch {
            // Both started steps show the same progress message, and only Complete hides it.
            startTaxCreditsRenewalCommand.execute(declaration).collect { progress ->
                when (progress) {
                    is Progress.ValidateReferenceNumberStarted, is Progress.RetrieveClaimantDetailsStarted ->
                        fragment.showProgress(R.string.view_tax_credits_renewal_progress_message)
                    is Progress.Complete -> {
                        fragment.hideProgress()
                        // Progress is hidden first, so no outcome is shown under the progress
                        // indicator.
                        when (val result = progress.result) {
                            is Result.Success ->
                                fragment.upNavigator.showTaxCreditsRenewalWebView(fragment.baseActivity.supportFragmentManager)
                            is Result.ServerError -> if (result.code == 401) {
                                // A 401 gets the timeout screen with the unauthorised title and
                                // its own button listener, and it is not tracked as a retrieve
                                // error.
                                fragment.upNavigator.showErrorScreen(fragment.baseActivity.supportFragmentManager,
                                    fragment.errorScreenFactory.timeoutScreen(
                                        fragment.getString(R.string.tax_credits_renewal_error_unauthorised_title)),
                                    UnauthorizedErrorButtonListener(fragment), null)
                            } else {
                                // Any other server code, for example 500, gets the same tracking
                                // and dialog as a network error.
                                analytics.trackRetrieveError()
                                fragment.showErrorDialog(R.string.tax_credits_renewal_error_ref_title,
                                    FormattedString(R.string.tax_credits_renewal_error_retrieve))
                            }
                            is Result.NetworkError -> {
                                analytics.trackRetrieveError()
                                fragment.showErrorDialog(R.string.tax_credits_renewal_error_ref_title,
                                    FormattedString(R.string.tax_credits_renewal_error_retrieve))
                            }
                            is Result.UnsupportedRenewalFlowError -> {
                                analytics.trackRetrieveError()
                                // The form type fills the body's placeholder, and a null type is
                                // passed as an empty string.
                                fragment.showErrorDialog(R.string.tax_credits_renewal_error_unsupported_title,
                                    FormattedString(R.string.tax_credits_renewal_error_unsupported_body,
                                        listOf(result.renewalFormType.orEmpty())))
                            }
                        }
                    }
                }
            }
        }
    }
}
