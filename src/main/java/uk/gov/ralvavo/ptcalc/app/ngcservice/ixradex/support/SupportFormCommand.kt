/*
 * Builds a support request from the caller's four fields, the journey id from the repository and
 * the injected user agent. It sends the request through the API service and turns the outcome into
 * a SubmitResult.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support

import app.storage.JourneyIdRepository
import timber.log.Timber
import java.io.IOException
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import submission.SubmitResult

class SupportFormCommand
	(
	private val apiService: HmrcApiService,
	private val journeyIdRepository: JourneyIdRepository,
	private val userAgent: String
)
{
	suspend fun execute(
		message: String,
		name: String,
		email: String,
		service: String
	): SubmitResult
	{
		// The journey id is read again on each call, so each submission carries the repository's
		// current value.
		val supportFormRequestDto =
			SupportFormRequestDto(
				name = name,
				email = email,
				message = message,
				journeyId = journeyIdRepository.getJourneyId(),
				userAgent = userAgent,
				service = service
			)
		return try
		{
			val response = apiService.submitSupportForm(supportFormRequestDto)
			// Any unsuccessful response becomes GeneralError with its HTTP code; for example, a
			// 503 gives GeneralError(503).
			if (response.isSuccessful)
			{
				SubmitResult.Success
			}
			else
			{
				SubmitResult.GeneralError(response.code())
			}
		}
		catch (e: IOException)
		{
			// Only IOException is caught here, so any other exception thrown during the call
			// reaches the caller.
			Timber.e(e)
			SubmitResult.ConnectionError
		}
	}
}
