/*
 * Fetches claimant details for a renewal and, on success, stores a TaxCreditsRenewalFlow in the
 * repository, built from the declaration, the given surname and the returned form type and partner
 * flag. execute calls the API and then recordFlow. HTTP failures and missing bodies map to
 * ServerError, and an IOException maps to NetworkError. A form type and partner combination with
 * no matching flow type maps to UnsupportedRenewalFlowError and leaves the repository untouched.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import java.io.IOException
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlow
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlowType
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclaration

class TaxCreditsRenewalClaimantDetailsCommand(
        private val apiService: HmrcApiService,
        private val flowRepository: TaxCreditsRenewalFlowRepository
) {

    suspend fun execute(declaration: TaxCreditsRenewalDeclaration, surname: String): Result {
        try {
            // A null renewalId throws NullPointerException, which is not caught here and reaches
            // the caller.
            val renewalId = declaration.renewalId!!
            val response = apiService.getClaimantDetails(renewalId, surname)
            return if (response.isSuccessful) {
                val body = response.body() ?: return Result.ServerError(response.code())
                recordFlow(declaration, surname, body)
            } else {
                Result.ServerError(response.code())
            }
        } catch (ioe: IOException) {
            return Result.NetworkError
        }
    }

    fun recordFlow(declaration: TaxCreditsRenewalDeclaration,
                   surname: String,
                   claimantDetails: ClaimantDetailsDto): Result =
            with (TaxCreditsRenewalFlowType.fromCodeAndJoint(claimantDetails.renewalFormType, claimantDetails.hasPartner)) {
                if (this == null) {
                    Result.UnsupportedRenewalFlowError(claimantDetails.renewalFormType)
                } else {
                    // Setting value replaces any flow stored earlier, and the new flow takes its
                    // surname from the argument rather than from the declaration.
                    flowRepository.value = TaxCreditsRenewalFlow(
                            declaration.forename,
                            surname,
                            this,
                            declaration.postcode,
                            claimantDetails.hasPartner,
                            declaration.nino,
                            declaration.dateOfBirth,
                            declaration.income,
                            declaration.partnerIncome
                    )
                    Result.Success
                }
            }

    sealed class Result {

        object NetworkError : Result()

        data class ServerError(val code: Int) : Result()

        data class UnsupportedRenewalFlowError(val renewalType: String?) : Result()

        object Success : Result()

    }

}
