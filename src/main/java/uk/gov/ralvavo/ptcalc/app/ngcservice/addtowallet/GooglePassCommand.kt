/*
 * Fetches a Google pass from hmrcApiService and, when the response succeeds with a non-empty pass,
 * saves it as the repository's state and returns GooglePassSuccess; anything else returns
 * GooglePassFailure.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.addtowallet

import java.io.IOException
import timber.log.Timber
import app.storage.DeadlineRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import wallet.GooglePassFailure
import wallet.GooglePassSuccess

class GooglePassCommand constructor(
    private val hmrcApiService: HmrcApiService,
    private val googlePassRepository: DeadlineRepository,
) {

    suspend fun execute(): Any {

        return try {
            val response = hmrcApiService.getGooglePass()

            when {
                // A failed status, a null body, or a null or empty pass each fall through to
                // GooglePassFailure and leave the repository unchanged.
                response.isSuccessful && !response.body()?.googlePass.isNullOrEmpty() -> {
                    val googlePass = response.body()?.googlePass
                    this.googlePassRepository.state = googlePass!!
                    return GooglePassSuccess
                }


                else -> GooglePassFailure
            }

        } catch (ex: IOException) {
            // Only IOException is caught; any other exception propagates to the caller.
            Timber.e(ex.toString())
            GooglePassFailure
        }
    }
}
