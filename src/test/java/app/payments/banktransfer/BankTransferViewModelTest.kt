package app.payments.banktransfer

import app.api.error.ServerError
import app.events2.OneShot
import app.payment.PaymentSessionState
import app.payment.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.`BankTransferViewModel$Destination`

/**
 * Job 74's pay by bank from the bank transfer screen when the payment session can't be opened: the service's 410 (the
 * user held as deceased) leads to the call-us screen; a server error offers try again; any other failure does not.
 */
@RunWith(RobolectricTestRunner::class)
class BankTransferViewModelTest {

    private val store = SessionStore(RuntimeEnvironment.getApplication().getSharedPreferences("bank-transfer", 0))
    private val viewModel = BankTransferViewModel(null, null, null, PaymentSessionState(store), store)

    @Test
    fun goneLeadsToTheCallUsScreen() {
        viewModel.handleError(ServerError(410))
        assertEquals(`BankTransferViewModel$Destination`.USER_DECEASED_ERROR, (viewModel.destination.value as OneShot).take())
        assertNull(viewModel.result.value)
    }

    @Test
    fun onlyAServerErrorOffersTryAgain() {
        viewModel.handleError(ServerError(503))
        assertEquals(true, (viewModel.result.value as PaymentError).error.allowRetry)
        viewModel.handleError(ServerError(404))
        assertEquals(false, (viewModel.result.value as PaymentError).error.allowRetry)
        viewModel.handleError(null)
        assertEquals(false, (viewModel.result.value as PaymentError).error.allowRetry)
    }
}
