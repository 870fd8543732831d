/*
 * Drives the tax credits renewal screen by running StartTaxCreditsRenewalCommand for a declaration
 * and mapping each progress step it emits to view changes. The two start events show a progress
 * message, and the final Complete event hides it and chooses one outcome: on success it records an
 * audit event and opens the renewal web view, and on failure it records a claims error and shows a
 * dialog or inline error. Every view call casts the attached view to
 * TaxCreditsRenewalDetailsFragment, so that fragment must be the one attached while the command
 * runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal

import androidx.annotation.StringRes

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R

import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Progress.Complete
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Progress.RetrieveClaimantDetailsStarted
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Progress.ValidateReferenceNumberStarted
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Request
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Result
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Result.ServerError
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Result.Success
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Result.UnsupportedRenewalFlowError
import uk.gov.ralvavo.ptcalc.domain.user.User
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BasePresenter
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.ErrorMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclaration

/**
 * Extends BasePresenter, which takes the main-thread runner, and gives collection of the command's
 * progress the presenterScope coroutine scope.
 */
class TaxCreditsRenewalDetailsPresenter(
    val analytics: TaxCreditsRenewalDetailsAnalytics,
    uiThreadQueue: MainThreadRunner,
    val taxCreditsRenewalDetailsFactory: TaxCreditsRenewalDetailsFactory,
    val userRepository: UserRepository,
    private val startTaxCreditsRenewalCommand: StartTaxCreditsRenewalCommand
) : BasePresenter<TaxCreditsRenewalDetailsPresenter.TaxCreditsRenewalDetailsView>(uiThreadQueue) {

    var user: User? = null
    var isLoaded = false
    /**
     * Read only when the command succeeds, so it must be assigned before a Success result arrives,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TaxCreditsRenewalDetailsViewModel

    /**
     * Contract for the screen's progress and error display, plus a callback that receives the view
     * model when the view attaches.
     */
    interface TaxCreditsRenewalDetailsView : View {
        fun hideProgress()

        fun onAttached(taxCreditsRenewalDetailsViewModel: TaxCreditsRenewalDetailsViewModel)

        fun showError(titleResId: Int, formattedString: FormattedString)

        fun showProgress(messageResId: Int)
    }

    /**
     * Returns at once; the launched coroutine handles each Progress value in the order the
     * command's flow emits it, until the flow ends.
     */
    fun submitRenewal(declaration: TaxCreditsRenewalDeclaration) {
        presenterScope.launch {
            startTaxCreditsRenewalCommand.execute(declaration).collect {
                when (it) {
                    is ValidateReferenceNumberStarted -> {
                        (view as TaxCreditsRenewalDetailsFragment).showProgress(R.string.tax_credits_renewal_progress_validating)
                    }
                    is RetrieveClaimantDetailsStarted -> {
                        (view as TaxCreditsRenewalDetailsFragment).showProgress(R.string.tax_credits_renewal_progress_retrieving)
                    }
                    is Complete -> {
                        // Only Complete carries a Result, so progress is hidden only in its
                        // branches and stays on screen between the two start events.
                        when (val result = it.result) {
                            is Success -> {
                                // Taken from the view model when the result arrives, not from the
                                // declaration, so the audit records the value the view model holds
                                // at that moment.
                                val referenceNumber = viewModel.validatedRenewalReferenceNumber.value

                                analytics.auditTrackRenewalStarted(referenceNo = referenceNumber)

                                (view as TaxCreditsRenewalDetailsFragment).hideProgress()
                                val fragment = view as TaxCreditsRenewalDetailsFragment
                                // Navigation goes through the fragment's upNavigator using the
                                // activity's fragment manager, so the web view is shown at
                                // activity level.
                                fragment.upNavigator.showTaxCreditsRenewalWebView(fragment.baseActivity.supportFragmentManager)
                            }
                            is Result.NetworkError -> {
                                // All three failure branches record this same analytics event
                                // before hiding progress.
                                analytics.trackClaimsError()
                                (view as TaxCreditsRenewalDetailsFragment).hideProgress()

                                // Used as an expression, this when must cover every Request value,
                                // so adding a request type will not compile until it gets a
                                // message here.
                                @StringRes val messageResId = when (result.requestType) {
                                    Request.ValidateReferenceNumber -> R.string.tax_credits_renewal_error_validate_network
                                    Request.RetrieveClaimantDetails -> R.string.tax_credits_renewal_error_retrieve
                                }

                                val fragment = view as TaxCreditsRenewalDetailsFragment
                                // A titled dialog with no retry, tagged "TAG_NETWORK_ERROR" in the
                                // activity's fragment manager.
                                ErrorMessageDialogFragment
                                        .newTitledError(fragment.baseActivity, fragment.getString(messageResId))
                                        .show(fragment.baseActivity.supportFragmentManager, "TAG_NETWORK_ERROR")
                            }
                            is ServerError -> {
                                // A 401 takes priority over the request type, so an unauthorized
                                // reply at either step shows the same unauthorized error.
                                analytics.trackClaimsError()
                                (view as TaxCreditsRenewalDetailsFragment).hideProgress()

                                // 401 Unauthorized
                                if (result.code == 401) {
                                    (view as TaxCreditsRenewalDetailsFragment).showUnauthorizedError()
                                } else {
                                    when (result.requestType) {
                                        // A server error during reference validation is shown
                                        // inline through showError with a body that takes no
                                        // arguments.
                                        Request.ValidateReferenceNumber -> {
                                            (view as TaxCreditsRenewalDetailsFragment).showError(R.string.tax_credits_renewal_error_ref_title, FormattedString(R.string.tax_credits_renewal_error_ref_body, emptyList()))
                                        }
                                        Request.RetrieveClaimantDetails -> {
                                            val fragment = view as TaxCreditsRenewalDetailsFragment
                                            // A server error while retrieving claimant details
                                            // uses the retry variant of the dialog, tagged
                                            // "TAG_SERVER_ERROR".
                                            ErrorMessageDialogFragment
                                                    .newTitledRetryError(fragment.baseActivity, fragment.getString(R.string.tax_credits_renewal_error_retrieve))
                                                    .show(fragment.baseActivity.supportFragmentManager, "TAG_SERVER_ERROR")
                                        }
                                    }
                                }
                            }
                            is UnsupportedRenewalFlowError -> {
                                // The form type is the only format argument, and orEmpty passes a
                                // null form type as an empty string rather than null.
                                analytics.trackClaimsError()
                                (view as TaxCreditsRenewalDetailsFragment).hideProgress()
                                (view as TaxCreditsRenewalDetailsFragment).showError(R.string.tax_credits_renewal_error_unsupported_title,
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
