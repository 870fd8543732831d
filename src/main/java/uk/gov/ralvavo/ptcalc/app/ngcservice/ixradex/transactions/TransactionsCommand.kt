/*
 * Loads the current user's transactions and turns the HTTP outcome into a ServiceResult. Without a
 * user in the view model's state, or without a national insurance number, it returns Cancelled
 * before any request is made. On success it stores the list in the AuthSupportView state and
 * returns Dismissed.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import network.parseErrorBody
import app.account.model.User
import app.data.ScreenStateViewModel
import app.result3.Cancelled
import app.result3.Dismissed
import app.result3.Idle
import app.result3.ServerError
import app.result3.ServiceResult
import app.result3.Shuttered
import app.storage.AuthSupportView
import timber.log.Timber
import java.io.IOException
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

class TransactionsCommand
	(
	private val apiService: HmrcApiService,
	private val userRepository: ScreenStateViewModel,
	private val transactionsRepository: AuthSupportView
)
{
	suspend fun execute(): ServiceResult
	{
		// A null state returns early, so no request is sent.
		val user: User = userRepository.state as User? ?: return Cancelled.instance
		val nino = user.nationalInsuranceNumber ?: return Cancelled.instance
		return try
		{
			val response = apiService.getTransactions(nino)
			if (response.isSuccessful)
			{
				val transactions: List<TransactionDto> =
					response.body()?.transactions ?: emptyList()
				transactionsRepository.state = transactions
				Dismissed.instance
			}
			// 521 signals that the service is shuttered
			else if (response.code() == 521)
			{
				// The error body may not parse; a null dto gives a ShutteredState with empty title
				// and message.
				val dto: ShutteredDto? = response.parseErrorBody<ShutteredDto>()
				Shuttered(ShutteredState(dto?.title.orEmpty(), dto?.message.orEmpty()))
			}
			else
			{
				// Any other failure code, for example 404, gives ServerError(404).
				ServerError(response.code())
			}
		}
		catch (e: IOException)
		{
			Timber.w(e)
			// A connection failure is logged at warning level and gives Idle, not an error result.
			Idle.instance
		}
	}
}
