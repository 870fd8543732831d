/*
 * Fetches the savings report from the API service, converts the body through the mapper and stores
 * the result in the repository, then returns the outcome as a CommandResult. The repository is
 * written only on a successful response, just before Success is returned. A 401 response gives
 * Unauthorised, and any other error code gives Failure.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato

import repository.SavingsUpdateRepository

import result.CommandResult
import result.Failure
import result.SavingsUpdateFetched as Success
import result.Unauthorised

import app.util3.AppHelper

import timber.log.Timber

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

import java.io.IOException

class TordaToCommand(val apiService: HmrcApiService,
                           val mapper: AppHelper,
                           val tordaToRepository: SavingsUpdateRepository) {


    suspend fun execute(): CommandResult {

        return try {
            val response = apiService.getIxraDexTordaTo()
            if (response.isSuccessful) {
                val dto = response.body()!!
                val protobuf = mapper.toSavingsReport(dto)
                tordaToRepository.tordaTo = protobuf
                // This is a success return type
                Success
            } else {
                when (response.code()) {
                    401 -> Unauthorised
                    else -> Failure
                }
            }
        } catch (e: IOException) {
            // network issues
            Timber.w(e)
            // An IOException or an IllegalArgumentException gives Failure, and any other exception
            // reaches the caller.
            Failure
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
            Failure
        }
    }

}
