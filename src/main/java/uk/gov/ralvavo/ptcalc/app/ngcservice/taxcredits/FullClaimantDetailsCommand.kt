/*
 * Fetches the signed-in user's full claimant details from the API and, on success, replaces the
 * stored tax credits renewal declarations with ones built from the response. execute reads the
 * user, calls the API, and turns success, a 521 shuttered reply, other HTTP codes and IOExceptions
 * into distinct Result values. storeDeclarations clears the repository before saving, so only the
 * latest response's declarations remain. convertToObjects builds one declaration per reference and
 * decides by NINO which applicant is the user.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import java.io.IOException

import network.parseErrorBody

import retrofit2.Response

import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclaration
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationMapper
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository

class FullClaimantDetailsCommand(
    val apiService: HmrcApiService,
    val userRepository: UserRepository,
    val declarationRepository: TaxCreditsRenewalDeclarationRepository,
    val declarationMapper: TaxCreditsRenewalDeclarationMapper,
    val shutteredStateFactory: ShutteredStateFactory,
){
    /**
     * Outcomes of execute, so callers branch on a value instead of catching exceptions.
     */
    sealed class Result{
        object NetworkError: Result()
        object UserDoesNotExistError: Result()
        object Success: Result()
        data class ServerError(val code: Int): Result()
        data class ServiceShuttered(val state: ShutteredState): Result()
    }

    suspend fun execute(): Result {
        // With no stored user, execute returns before any network call is made.
        val user = userRepository.value
            ?: return Result.UserDoesNotExistError

        return try {
            // Only IOException is caught below, so any other exception from this call propagates
            // to the caller.
            val response = apiService.fetchFullClaimantDetails(user.userId)
            if (response.isSuccessful){
                storeDeclarations(response)
                Result.Success
            }
            else {
                when(response.code()){
                    // 521 signals that the service is shuttered
                    521 -> {
                        // parseErrorBody may yield null, in which case createShutteredState
                        // receives a null title and a null message.
                        val errorBody = response.parseErrorBody<ShutteredDto>()
                        val state = shutteredStateFactory.createShutteredState(errorBody?.title, errorBody?.message)
                        Result.ServiceShuttered(state)
                    }
                    else -> {
                        // Any other non-success code, such as 404 or 500, is passed through
                        // unchanged.
                        Result.ServerError(response.code())
                    }
                }
            }
        }
        catch (error: IOException){
            Result.NetworkError
        }
    }

    fun storeDeclarations(response: Response<FullClaimantDetailsDto>) {
        // Clearing first means a response with no references leaves the repository empty.
        declarationRepository.clearDeclarations()
        val declarations = convertToObjects(response)
        for (declaration in declarations){
            declarationRepository.save(declaration)
        }
    }

    private fun convertToObjects(response: Response<FullClaimantDetailsDto>): List<TaxCreditsRenewalDeclaration> {
        val decList = mutableListOf<TaxCreditsRenewalDeclaration>()

        // A null body or null references list yields an empty list. Each reference, even a null
        // one, still adds one declaration, with fields left at their defaults where parts are
        // absent.
        response.body()?.references?.forEach { ref ->
            val dec = TaxCreditsRenewalDeclaration()

            ref?.renewal?.let {
                dec.renewalStatus = it.renewalStatus
                dec.renewalStartDate = it.awardStartDate
                dec.renewalEndDate = it.awardEndDate
                dec.renewalFormType = it.renewalFormType
            }
            ref?.household?.let { household ->
                dec.barcodeNumber = household.barcodeReference
                dec.householdEndReason = household.householdEndReason

                // The signed-in user is applicant 1 when their NINO matches applicant 1's
                val nino = declarationMapper.userRepository.value?.userId
                // If the user's NINO is null, the else branch runs and the user is treated as
                // applicant 2.
                val userIsApplicant1 = nino != null && (nino == household.applicant1?.nino)
                if (userIsApplicant1) {
                    // The user's own NINO goes on the declaration and the name comes from the
                    // other applicant.
                    declarationMapper.mapNino(dec, household.applicant1)
                    declarationMapper.mapName(dec, household.applicant2)
                    // Stored as the string "true" or "false", not a Boolean.
                    dec.userIsApplicant1 = "true"
                }
                else {
                    declarationMapper.mapNino(dec, household.applicant2)
                    declarationMapper.mapName(dec, household.applicant1)
                    dec.userIsApplicant1 = "false"
                }
            }
            decList.add(dec)
        }

        return decList
    }
}
