/*
 * Starts a renewal in two network steps: it exchanges the declaration's nino and reference number
 * for an auth token, then uses that token to fetch claimant details. Progress is reported as a
 * cold Flow that does nothing until it is collected. Each failure result carries a Request value
 * naming the step that failed.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclaration

class StartTaxCreditsRenewalCommand(
    tcrAuthTokenCommand: TaxCreditsRenewalAuthTokenCommand,
    tcrClaimantDetailsCommand: TaxCreditsRenewalClaimantDetailsCommand
) {
    val authTokenCommand: TaxCreditsRenewalAuthTokenCommand = tcrAuthTokenCommand
    val claimantDetailsCommand: TaxCreditsRenewalClaimantDetailsCommand = tcrClaimantDetailsCommand

    /**
     * Order when collected: ValidateReferenceNumberStarted first, then
     * RetrieveClaimantDetailsStarted only after the token step succeeds, then Complete with the
     * outcome.
     */
    sealed class Progress {
        object ValidateReferenceNumberStarted : Progress()
        object RetrieveClaimantDetailsStarted : Progress()

        data class Complete(val result: Result) : Progress()
    }

    enum class Request {
        ValidateReferenceNumber,
        RetrieveClaimantDetails
    }

    sealed class Result {
        object Success : Result()
        /**
         * requestType tells the caller which of the two steps failed, so it can tell a bad
         * reference number from a details fetch that failed.
         */
        data class NetworkError(val requestType: Request) : Result()
        data class ServerError(val code: Int, val requestType: Request) : Result()
        /**
         * The nullable form type is passed through unchanged from the claimant-details result's
         * renewalType.
         */
        data class UnsupportedRenewalFlowError(val renewalFormType: String?) : Result()
    }

    fun execute(declaration: TaxCreditsRenewalDeclaration): Flow<Progress> {
        return flow {
            // Fixed to the first step, so network and server errors in this when are reported
            // against reference-number validation.
            val request = Request.ValidateReferenceNumber
            emit(Progress.ValidateReferenceNumberStarted)

            when (val authResult = authTokenCommand.execute(declaration.nino, declaration.referenceNumber)) {
                is TaxCreditsRenewalAuthTokenCommand.Result.Success -> {
                    emit(Progress.RetrieveClaimantDetailsStarted)

                    // Runs only with the token from a successful first step; its Result becomes
                    // the final Complete value.
                    val result = syncClaimantDetails(declaration, authResult.tcrAuthToken)

                    emit(Progress.Complete(result))
                }
                is TaxCreditsRenewalAuthTokenCommand.Result.NetworkError -> {
                    emit(Progress.Complete(Result.NetworkError(request)))
                }
                is TaxCreditsRenewalAuthTokenCommand.Result.ServerError -> {
                    emit(Progress.Complete(Result.ServerError(authResult.code, request)))
                }
                else -> {
                    //Do nothing
                }
            }
        }
    }

    suspend fun syncClaimantDetails(declaration: TaxCreditsRenewalDeclaration, tcrAuthToken: String): Result {
        val request = Request.RetrieveClaimantDetails

        // Maps each claimant-details outcome to this class's Result and tags failures with
        // RetrieveClaimantDetails.
        return when (val result = claimantDetailsCommand.execute(declaration, tcrAuthToken)) {
            is TaxCreditsRenewalClaimantDetailsCommand.Result.Success -> {
                Result.Success
            }
            is TaxCreditsRenewalClaimantDetailsCommand.Result.NetworkError -> {
                Result.NetworkError(request)
            }
            is TaxCreditsRenewalClaimantDetailsCommand.Result.ServerError -> {
                Result.ServerError(result.code, request)
            }
            is TaxCreditsRenewalClaimantDetailsCommand.Result.UnsupportedRenewalFlowError -> {
                Result.UnsupportedRenewalFlowError(result.renewalType)
            }
        }
    }
}
