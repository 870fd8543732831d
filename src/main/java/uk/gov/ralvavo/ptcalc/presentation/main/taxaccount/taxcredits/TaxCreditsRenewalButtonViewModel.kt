/*
 * Backs a tax credits renewal button by showing whether renewal is allowed and turning a button
 * press into either a navigation event or an error event. For the life of viewModelScope, the init
 * block collects userRepository.userFlow and writes each user's renewal eligibility to
 * renewalAllowed. Each click runs fullClaimantDetailsCommand once, then branches on its result,
 * reading the repository's current user value only on success. Navigation targets and errors are
 * wrapped in UiEvent, and loading is only ever set to false here, at the end of each click.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.FullClaimantDetailsCommand
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.main.SetUserPropertiesCommand
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository

class TaxCreditsRenewalButtonViewModel(
    private val userRepository: UserRepository,
    private val analytics: TaxCreditsAnalytics,
    private val fullClaimantDetailsCommand: FullClaimantDetailsCommand,
    private val setUserPropertiesCommand: SetUserPropertiesCommand,
    private val taxCreditsRenewalDeclarationRepository: TaxCreditsRenewalDeclarationRepository
) : ViewModel() {

    private val mutableRenewalAllowed: MutableLiveData<Boolean> = MutableLiveData()
    val renewalAllowed: LiveData<Boolean>
        get() = mutableRenewalAllowed

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean>
        get() = mutableLoading

    private val mutableNavigation: MutableLiveData<UiEvent<TaxCreditsRenewalState>> = MutableLiveData()
    val navigation: LiveData<UiEvent<TaxCreditsRenewalState>>
        get() = mutableNavigation

    private val mutableError: MutableLiveData<UiEvent<TaxCreditsViewModel.ErrorType>> = MutableLiveData()
    val error: LiveData<UiEvent<TaxCreditsViewModel.ErrorType>>
        get() = mutableError

    sealed class TaxCreditsRenewalState : Parcelable {
        @Parcelize
        object Declaration : TaxCreditsRenewalState()

        @Parcelize
        object Detail : TaxCreditsRenewalState()

        @Parcelize
        data class Shuttered(val state: ShutteredState) : TaxCreditsRenewalState()
    }

    init {
        viewModelScope.launch {
            userRepository.userFlow.collect { user ->
                val isRenewalAllowed = user.taxCreditsSummary.renewalsSubmissionsState?.isRenewalAllowed() ?: false
                mutableRenewalAllowed.value = isRenewalAllowed
            }
        }
    }

    fun onTaxCreditsRenewalClicked() {
        viewModelScope.launch {
            val errorItem = TaxCreditsViewModel.ErrorType.ErrorItem.TAX_CREDITS_UNKNOWN_ERROR
            when (val result = fullClaimantDetailsCommand.execute()) {
                is FullClaimantDetailsCommand.Result.Success -> {
                    // On every success this sync runs before the declarations check, whichever
                    // branch follows.
                    setUserPropertiesCommand.syncTaxCreditRenewalStatus()
                    // Stored declarations take precedence: any declaration leads to Declaration
                    // without consulting canRenew, and only when none are stored does canRenew
                    // choose between Detail and a recoverable error.
                    if (taxCreditsRenewalDeclarationRepository.declarations.isEmpty()) {
                        // Reads the repository's current value rather than the collected flow; a
                        // null user or null state makes the comparison below false, which yields
                        // the recoverable error.
                        val currentState = userRepository.value?.taxCreditsSummary?.renewalsSubmissionsState
                        if (currentState?.canRenew() == true) {
                            mutableNavigation.value = UiEvent(TaxCreditsRenewalState.Detail)
                        } else {
                            mutableError.value =
                                UiEvent(TaxCreditsViewModel.ErrorType.Recoverable(errorItem, cached = false))
                        }
                    } else {
                        mutableNavigation.value = UiEvent(TaxCreditsRenewalState.Declaration)
                    }
                }
                is FullClaimantDetailsCommand.Result.NetworkError -> {
                    // Network errors and non-401 server errors log the same analytics event and
                    // both end as a Recoverable error that is not cached.
                    trackError(analytics.analyticsClient, "errors", "retrieve", "pack details tcr error")
                    mutableError.value = UiEvent(TaxCreditsViewModel.ErrorType.Recoverable(errorItem, cached = false))
                }
                is FullClaimantDetailsCommand.Result.UserDoesNotExistError -> {
                    mutableError.value = UiEvent(TaxCreditsViewModel.ErrorType.AuthorizationError)
                }
                is FullClaimantDetailsCommand.Result.ServerError -> {
                    trackError(analytics.analyticsClient, "errors", "retrieve", "pack details tcr error")
                    // For example, code 401 gives AuthorizationError, the same outcome as
                    // UserDoesNotExistError, while 500 gives Recoverable with cached set to false.
                    when (result.code) {
                        401 -> mutableError.value = UiEvent(TaxCreditsViewModel.ErrorType.AuthorizationError)
                        else -> mutableError.value =
                            UiEvent(TaxCreditsViewModel.ErrorType.Recoverable(errorItem, cached = false))
                    }
                }
                is FullClaimantDetailsCommand.Result.ServiceShuttered -> {
                    mutableNavigation.value = UiEvent(TaxCreditsRenewalState.Shuttered(result.state))
                }
            }
            // Runs after every branch of the when, errors included, once execute returns; if
            // execute throws, this line is not reached.
            mutableLoading.value = false
        }
    }
}
