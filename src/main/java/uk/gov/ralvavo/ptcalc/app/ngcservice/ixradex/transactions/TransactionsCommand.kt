package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions

import shuttering.ShutterState
import util.FragmentViewBindingProperty
import app.account.model.User
import app.data.ScreenStateViewModel
import app.result3.Cancelled
import app.result3.Dismissed
import app.result3.Idle
import app.result3.ServerError
import app.result3.Shuttered
import app.storage.NotStartedMultipleCardState
import com.google.protobuf.m0_2
import java.io.IOException
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

class TransactionsCommand
	(
	private val apiService: HmrcApiService,
	private val userRepository: ScreenStateViewModel,
	private val transactionsRepository: NotStartedMultipleCardState
)
{
	suspend fun execute(): TransactionsResponseDto
	{
		// No user or no national insurance number ends the command as Cancelled without a network
		// call.
		val user: User = userRepository.state ?: return Cancelled
		val nino = user.nationalInsuranceNumber ?: return Cancelled
		return try
		{
			val response = apiService.getTransactions(nino)
			if (response.isSuccessful)
			{
				// A missing body or list is stored as an empty list, so the repository never
				// receives null.
				val transactions: List<TransactionDto> =
					response.body()?.transactions ?: emptyList()
				transactionsRepository.transactions = transactions
				Dismissed
			}
			// 521 signals that the service is shuttered
			else if (response.code() == 521)
			{
				// The error body may not parse; a null dto gives a ShutterState with null title
				// and message.
				val dto: ShutteredDto? = FragmentViewBindingProperty.parseErrorBody(response)
				Shuttered(ShutterState(dto?.title, dto?.message))
			}
			else
			{
				ServerError(response.code())
			}
		}
		catch (e: IOException)
		{
			// A network failure returns Idle and leaves stored transactions unchanged.
			m0_2.l()
			Idle
		}
	}
}
