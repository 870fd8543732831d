/*
 * Drives the bank-selection step of a payment. It loads the bank list, records the account the
 * user picks in the shared payment session, posts that choice to the service and turns each result
 * into LiveData for the screen to observe. fetchBanks fills viewState with the list, a shutter or
 * an error panel. onBankAccountSelected, reached directly or through onIntentReceived, stores the
 * account, picks the next destination by date, then calls postSelectBank. Loading, error and
 * navigation are sent as OneShot events, and both error handlers send a 410 code to the
 * deceased-user screen instead of showing an error.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank

import app.account.model.Bank
import app.account.model.BankAccount
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banks.BankErrorState
import app.banks.BankListErrorState
import app.banks.BankState
import app.banks.BankSuccessState
import app.banks.ShutteredBankState
import app.state4.Initial
import app.state4.ServerError
import app.state4.Shuttered
import app.state4.Success
import app.clock.SystemClock2 as SystemClock
import dates.DateUtils
import app.dialogs.PaymentError
import app.dialogs.IxraDexAccount as SuccessDisplayModel
import app.events2.OneShot
import app.api.config.ResponseRanges as ServerErrorRange
import kotlinx.coroutines.launch
import app.payment.PayByDebitOrCardPayment
import app.payment.PaymentSessionState
import app.payment.SessionStore
import app.payment.trackTaxButtonTap
import app.errorstate.NoConnection
import app.errorstate.Offline
import app.errorstate.ServerError as SelectBankServerError
import app.errorstate.Shuttered as SelectBankShuttered
import app.errorstate.Timeout
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks.BanksCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postbank.SelectBankCommand
import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.R

/**
 * paymentState is shared session data: this class writes the chosen account into it and later
 * reads the bank, account and due date back from it.
 */
class ChooseYourBankViewModel(
    val tracker: PayByDebitOrCardPayment,
    private val getBanksService: BanksCommand,
    private val postBankService: SelectBankCommand,
    val paymentState: PaymentSessionState,
    private val taxTypeProvider: SessionStore,
    private val clock: SystemClock  // Inject the SystemClock
) : ViewModel() {

    /**
     * Holds the lasting screen state (list, shutter or error panel), while the OneShot streams
     * below carry events to be acted on once.
     */
    private val mutableViewState = MutableLiveData<BankState>()
    val viewState: LiveData<BankState> = mutableViewState

    private val mutableLoading = MutableLiveData<OneShot>()
    val loading: LiveData<OneShot> = mutableLoading

    private val mutableErrorEvent = MutableLiveData<OneShot>()
    val errorEvent: LiveData<OneShot> = mutableErrorEvent

    private val mutableNavigation = MutableLiveData<OneShot>()
    val navigation: LiveData<OneShot> = mutableNavigation

    //_The execution flow of Bank Selection screen_
    //The following steps are performed sequentially:
    //1. Fetch the banks
    //2. Once a bank account is selected, onBankAccountSelected() stores it in the payment state
    //3. postSelectBank() then sends the selected account id and navigates on success
            fun fetchBanks() {
                // viewModelScope launches on the main dispatcher, so the results below can be
                // posted with .value rather than postValue.
                viewModelScope.launch {
                // Initial carries no server code, so it goes to handleFetchBanksError with null
                // and ends on the list error panel; ServerError passes its code so that a 410 can
                // be told apart.
                when (val response = getBanksService.execute()) {
                    is Initial -> handleFetchBanksError(null)

                    is Success -> {
                        val banks = response.banks as List<Bank>
                        val state = BankSuccessState(banks)
                        setLoading(false)
                        mutableViewState.value = state
                    }

                    is Shuttered -> {
                        val shutterState = response.state
                        val taxType = taxTypeProvider.getSessionTaxType()
                        tracker.showShutter(taxType)
                        val newState = ShutteredBankState(shutterState)
                        setLoading(false)
                        mutableViewState.value = newState
                    }

                    is ServerError -> handleFetchBanksError(response)
                }
                }
            }

            fun onBankAccountSelected(account: BankAccount) {
                // copy keeps the rest of the session payment and replaces only the account; if
                // there is no session payment, the state stays null and the account is not
                // recorded anywhere.
                paymentState.state = paymentState.state?.copy(account = account)
                viewModelScope.launch {
                    val paymentDueDate = paymentState.state?.paymentDueDate
                    // Only an account with hasFdp and a known due date for which the date rule
                    // holds, judged against the injected clock, goes to the payment-date screen.
                    // Every other case, including a null due date, goes straight to email
                    // confirmation.
                    if (account.hasFdp && paymentDueDate != null && DateUtils.isAwardMobilePaymentDateTaxApplicable(paymentDueDate, clock)) {
                        postSelectBank(account, Destination.SELECT_PAYMENT_DATE)
                    } else {
                        postSelectBank(account, Destination.EMAIL_CONFIRMATION)
                    }
                }
            }

            suspend fun postSelectBank(bankAccount: BankAccount, dest: Destination) {
                // Loading is switched on here and every branch below clears it, except a 410 code,
                // which navigates away instead.
                setLoading(true)
                val bankAccountId = bankAccount.bankId

                when (val response = postBankService.execute(bankAccountId)) {
            is Timeout -> handlePostBankError(null)
            is Offline -> {
                setLoading(false)
                mutableErrorEvent.value = OneShot(SuccessDisplayModel.instance)
            }

            is NoConnection -> {
                // In this branch the screen moves on to dest only when the session holds both a
                // bank and an account; otherwise it falls back to the error state with no code,
                // which is reported as a non-server error.
                val currentState: MobilePayment? = paymentState.state
                val bank: Bank? = currentState?.bank
                val bankAccount: BankAccount? = currentState?.account
                if (bank != null && bankAccount != null) {
                    val taxType: MobilePaymentTaxType? = taxTypeProvider.getSessionTaxType()
                    // With more than one account the account name is reported, otherwise the bank name
                    val eventName = when (bank.accounts.size) {
                        0, 1 -> bank.name
                        else -> bankAccount.name
                    }
                    if (taxType != null) {
                        // Tracking is skipped when no tax type is stored, but navigation below
                        // still happens.
                        tracker.trackTaxButtonTap(eventName, "select your bank", taxType = taxType)
                    }
                    setLoading(false)
                    mutableNavigation.value = OneShot(dest)
                } else {
                    handlePostBankError(null)
                }
            }

            is SelectBankServerError -> handlePostBankError(response)

            is SelectBankShuttered -> {
                        val shutterState = response.state
                        val taxType = taxTypeProvider.getSessionTaxType()
                        tracker.showShutter(taxType)
                        val newState = ShutteredBankState(shutterState)
                        setLoading(false)
                        mutableViewState.value = newState
                    }
        }
    }

            fun handleFetchBanksError(response: ServerError?) {
        // Both screen views are logged before the 410 check, so a deceased-user redirect is also
        // recorded as the error screen.
        tracker.eventAnalyticsClient.logScreenView("select your bank error")
        tracker.auditClient.logScreenView("selectYourBankError")
        // HTTP 410 means the user is recorded as deceased
        if (response?.code == 410) {
            mutableNavigation.value = OneShot(Destination.USER_DECEASED_ERROR)
        } else {
            setLoading(false)
            // A failed fetch shows the full-screen error panel (could not get the list of banks,
            // Try again).
            mutableViewState.value = BankListErrorState.INSTANCE
        }
    }

    fun handlePostBankError(response: SelectBankServerError?) {
        // HTTP 410 means the user is recorded as deceased
        if (response?.code == 410) {
            mutableNavigation.value = OneShot(Destination.USER_DECEASED_ERROR)
        } else {
            // A null code (no response) counts as 0, outside the range: the error is reported as
            // non-server.
            val serverError = ServerErrorRange.serverErrorRange.contains(response?.code ?: 0)
            // PaymentError receives only a flag saying whether the code fell in the server range,
            // not the code itself.
            val errorState = BankErrorState(PaymentError(serverError))
            setLoading(false)
            mutableViewState.value = errorState
        }
    }

    fun setLoading(show: Boolean) {
        // Each call wraps the flag in a new OneShot, so sending the same value twice still reaches
        // observers as a fresh event.
        mutableLoading.value = OneShot(show)
    }

    /** What the bank's account menu asks: go on from the account chosen, or back to the bank choice. */
    fun onIntentReceived(intent: ChooseYourBankIntent) {
        when (intent) {
            is ChooseYourBankIntent.OpenBankAccountDetails -> onBankAccountSelected(intent.bankAccount)
            // Backing out of the account menu goes to BANK_CHOICE. Its id is a navigation action,
            // unlike the fragment ids of the other entries.
            ChooseYourBankIntent.BackToCurrentPayment -> sendNavigation(Destination.BANK_CHOICE)
        }
    }

    /** Sends the screen to [destination] (a one-shot event). */
    fun sendNavigation(destination: Destination) {
        mutableNavigation.value = OneShot(destination)
    }

    /** Where the bank choice leads, by navigation id. */
    enum class Destination(val destinationId: Int) {
        USER_DECEASED_ERROR(R.id.userDeceasedErrorFragment), SELECT_PAYMENT_DATE(R.id.selectPaymentDateFragment),
        EMAIL_CONFIRMATION(R.id.emailConfirmationFragment), BANK_ACCOUNT_MENU(R.id.bankAccountMenuFragment),
        BANK_CHOICE(R.id.action_bankAccountMenuFragment_to_bankFragment)
    }
}
