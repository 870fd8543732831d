/*
 * Backs the monthly savings goal screen. The constructor fills a ViewState from the stored user
 * and account summary. saveSavingsGoal validates the typed amount and name, logs analytics and
 * audit events by how the amount changed, then runs the save command in viewModelScope.
 * onDeleteSavingsGoalConfirmationClicked runs the delete command. Results reach the screen only
 * through the LiveData pairs, and one-shot outcomes such as navigation, messages and errors are
 * wrapped in UiEvent.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.math.BigDecimal

import kotlinx.coroutines.launch

import org.joda.time.format.ISODateTimeFormat

import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexDeleteSavingsGoalCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexSaveSavingsGoalCommand
import uk.gov.ralvavo.ptcalc.domain.money.Money
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class GoalsViewModel(
    private val isOnboarding: Boolean,
    private val isEditMode: Boolean,
    private val goalsAnalytics: GoalsAnalytics,
    userRepository: UserRepository,
    private val accountRepository: IxraDexAccountRepository,
    private val saveSavingsGoalCommand: IxraDexSaveSavingsGoalCommand,
    private val deleteSavingsGoalCommand: IxraDexDeleteSavingsGoalCommand
) : ViewModel() {

    /**
     * Each pair exposes its mutable holder through a property reference delegate, so callers can
     * read viewState but only this class can set it.
     */
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> by ::mutableViewState

    /**
     * Field errors hold a string resource id, or null when the field is valid; saveSavingsGoal
     * checks both for null before it goes on.
     */
    private val mutableAmountError = MutableLiveData<Int?>()
    val amountError: LiveData<Int?> by ::mutableAmountError

    private val mutableGoalNameError = MutableLiveData<Int?>()
    val goalNameError: LiveData<Int?> by ::mutableGoalNameError

    private val mutableNavigateBack = MutableLiveData<UiEvent<Unit>>()
    val navigateBack: LiveData<UiEvent<Unit>> by ::mutableNavigateBack

    /**
     * Non-null while a save or delete runs; it is set back to null once the command returns,
     * before the result is handled.
     */
    private val mutableProgressText = MutableLiveData<Int?>()
    val progressText: LiveData<Int?> by ::mutableProgressText

    private val mutableSuccessMessage = MutableLiveData<UiEvent<Int>>()
    val successMessage: LiveData<UiEvent<Int>> by ::mutableSuccessMessage

    private val mutableError = MutableLiveData<UiEvent<ErrorType>>()
    val error: LiveData<UiEvent<ErrorType>> by ::mutableError

    private val mutableUserDoesNotExist = MutableLiveData<UiEvent<Unit>>()
    val userDoesNotExist: LiveData<UiEvent<Unit>> by ::mutableUserDoesNotExist

    private val mutableNavigateHome = MutableLiveData<UiEvent<Unit>>()
    val navigateHome: LiveData<UiEvent<Unit>> by ::mutableNavigateHome

    init {
        // If the user repository has no value, no ViewState is set and userDoesNotExist fires
        // instead. A stored amount of 0 pence shows as an empty field, so an amount of 0 with no
        // name gives showDelete false; a name alone is enough to offer delete.
        userRepository.value?.let {
            val amount = accountRepository.value?.savingsGoalAmount?.takeIf { it.toPence() > 0L }?.amount
            val goalName = accountRepository.value?.savingsGoalName
            val showDelete = amount != null || !goalName.isNullOrEmpty()

            // Edit mode wins over onboarding when both flags are true.
            val buttonTextRes = when {
                isEditMode -> 2131889750
                isOnboarding -> 2131886958
                else -> 2131886961
            }
            mutableViewState.value = ViewState(amount?.toString() ?: "", goalName ?: "", showDelete, buttonTextRes)
        } ?: mutableUserDoesNotExist.postValue(UiEvent(Unit))
    }

    fun saveSavingsGoal(goalAmount: String, goalName: String) {
        // Errors are cleared synchronously with value, so the checks below see only this call's
        // results. The name check does not stop the amount check, so both errors can show at once.
        mutableAmountError.value = null
        mutableGoalNameError.value = null
        if (goalName.length > 40) {
            mutableGoalNameError.value = 2131886943
        }
        // Requires a loaded account summary; the !! throws otherwise, and so does the later !! on
        // maximumPaidInThisMonth once an amount is entered.
        val accountSummary = accountRepository.value!!

        var amount: Money? = null
        if (goalAmount.isNotEmpty()) {
            try {
                // Text that BigDecimal cannot parse, such as "12a", lands in the catch with its
                // own error id. Once the text is parsed, 50 pence fails the first check. With a
                // monthly maximum of 5000 pence, 6000 fails the second, while 1550 passes both but
                // fails the whole-pound check with 50 left over.
                amount = Money(BigDecimal(goalAmount))
                // At least 100 pence, no more than the monthly maximum, and in whole pounds
                if (amount.toPence() < 100) {
                    mutableAmountError.value = 2131886954
                } else if (amount.toPence() > accountSummary.maximumPaidInThisMonth!!.toPence()) {
                    mutableAmountError.value = 2131886954
                } else if (amount.toPence() % 100 != 0L) {
                    mutableAmountError.value = 2131886956
                }
            } catch (e: NumberFormatException) {
                mutableAmountError.value = 2131886960
            }
        }

        // An empty name is sent to the save command as null.
        val name: String? = if (goalName.isEmpty()) null else goalName

        if (mutableGoalNameError.value == null && mutableAmountError.value == null) {
            // Both fields empty with no errors means there is nothing to save, so the screen just
            // navigates back.
            if (goalAmount.isEmpty() && goalName.isEmpty()) {
                mutableNavigateBack.postValue(UiEvent(Unit))
            } else {
                amount?.let {
                    // The event is chosen by comparing with the stored amount. No stored amount,
                    // or 0 pence, counts as added, split by onboarding; a smaller new amount
                    // counts as decreased, a larger one as increased, and an equal amount logs
                    // nothing. Nothing is logged when only a name is saved.
                    val old = accountRepository.value?.savingsGoalAmount
                    val amountString = ISODateTimeFormat.m(it.amount, true, false)
                    if (old == null || old.toPence() == 0L) {
                        if (isOnboarding) {
                            goalsAnalytics.trackEvent("added (onboarding)")
                            goalsAnalytics.auditClient.logEvent(
                                "IxraDex",
                                "MonthlyGoalAddedOnboarding",
                                mapOf("value" to amountString)
                            )
                        } else {
                            goalsAnalytics.trackEvent("added")
                            goalsAnalytics.auditClient.logEvent(
                                "IxraDex",
                                "MonthlyGoalAdded",
                                mapOf("value" to amountString)
                            )
                        }

                    } else if (old.toPence() > it.toPence()) {
                        goalsAnalytics.trackEvent("decreased")
                        goalsAnalytics.auditClient.logEvent(
                            "IxraDex",
                            "MonthlyGoalDecreased",
                            mapOf("value" to amountString)
                        )
                    } else if (old.toPence() < it.toPence()) {
                        goalsAnalytics.trackEvent("increased")
                        goalsAnalytics.auditClient.logEvent(
                            "IxraDex",
                            "MonthlyGoalIncreased",
                            mapOf("value" to amountString)
                        )
                    }
                }

                // The save runs even when amount is null, so a goal with only a name is saved with
                // a null amount.
                viewModelScope.launch {
                    mutableProgressText.postValue(2131886828)

                    val result = saveSavingsGoalCommand.save(amount, name)

                    mutableProgressText.postValue(null)
                    // Any other result type posts nothing beyond clearing the progress text.
                    if (result is IxraDexSaveSavingsGoalCommand.Result.Success) {
                        mutableSuccessMessage.postValue(UiEvent(2131886955))
                    } else if (result is IxraDexSaveSavingsGoalCommand.Result.ServerError) {
                        mutableError.postValue(UiEvent(ErrorType.SAVE))
                    } else if (result is IxraDexSaveSavingsGoalCommand.Result.NetworkError) {
                        mutableError.postValue(UiEvent(ErrorType.SAVE_NO_CONNECTION))
                    } else if (result is IxraDexSaveSavingsGoalCommand.Result.UserDoesNotExistError) {
                        mutableUserDoesNotExist.postValue(UiEvent(Unit))
                    }
                }
            }
        }
    }

    fun onDeleteSavingsGoalConfirmationClicked() {
        // Runs with no validation. The progress text is cleared before the result is turned into a
        // message, an error or a user-missing event.
        viewModelScope.launch {
            mutableProgressText.postValue(2131886825)

            val result = deleteSavingsGoalCommand.execute()

            mutableProgressText.postValue(null)
            when (result) {
                is IxraDexDeleteSavingsGoalCommand.Result.Success -> {
                    mutableSuccessMessage.postValue(UiEvent(2131886957))
                    // Analytics and audit events are logged only after the command reports
                    // success.
                    goalsAnalytics.trackEvent("deleted")
                    goalsAnalytics.auditClient.logEvent(
                        "IxraDex",
                        "MonthlyGoalDeleted"
                    )
                }
                is IxraDexDeleteSavingsGoalCommand.Result.ServerError -> {
                    // Only the server-error branch clears the field errors. It sets them with
                    // value from inside the coroutine, which viewModelScope runs on the main
                    // dispatcher.
                    mutableAmountError.value = null
                    mutableGoalNameError.value = null

                    mutableError.postValue(UiEvent(ErrorType.DELETE))
                }
                is IxraDexDeleteSavingsGoalCommand.Result.NetworkError -> {
                    mutableError.postValue(UiEvent(ErrorType.DELETE_NO_CONNECTION))
                }
                is IxraDexDeleteSavingsGoalCommand.Result.UserDoesNotExistError -> {
                    mutableUserDoesNotExist.postValue(UiEvent(Unit))
                }
            }
        }
    }

    /**
     * Initial form contents: the amount as text, the goal name, whether delete is offered, and the
     * submit button's string resource.
     */
    data class ViewState(
        val amount: String,
        val goalName: String,
        val showDelete: Boolean,
        @StringRes val buttonText: Int
    )

    /**
     * Splits save and delete failures into server and no-connection cases, so the screen can show
     * a different message for each.
     */
    enum class ErrorType {
        SAVE,
        SAVE_NO_CONNECTION,
        DELETE,
        DELETE_NO_CONNECTION
    }
}
