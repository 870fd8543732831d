package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support

import app.storage.JourneyIdRepository
import com.google.protobuf.m0_2
import java.io.IOException
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import outcome.SupportFormFailure
import outcome.SupportFormHttpError
import outcome.SupportFormSuccess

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
	): SupportFormResponseDto
	{
		// The journey id is read once per submission, before the request is sent.
		val supportFormRequestDto =
			SupportFormRequestDto(
				name = name,
				email = email,
				message = message,
				journeyId = journeyIdRepository.getJourneyId(),
				userAgent = userAgent,
				service = service
			)
		// Only IOException is caught; any other exception from the call propagates to the caller.
		return try
		{
			val response = apiService.submitSupportForm(supportFormRequestDto)
			if (response.isSuccessful)
			{
				SupportFormSuccess
			}
			else
			{
				// Any non-2xx status is reported with its code, not as a failure.
				SupportFormHttpError(response.code())
			}
		}
		catch (e: IOException)
		{
			m0_2.l()
			SupportFormFailure
		}
	}
}
