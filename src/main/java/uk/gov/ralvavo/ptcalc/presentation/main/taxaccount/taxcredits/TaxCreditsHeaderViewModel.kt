/*
 * Exposes the user's tax credits special-circumstance message as LiveData and turns link taps into
 * URL events wrapped in UiEvent. At construction, a coroutine in viewModelScope collects userFlow.
 * For each user it publishes the message and then reports it to analytics. openAuthenticatedUrl
 * asks the SSO session command for a session URL and emits that URL.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.domain.user.SpecialCircumstanceMessage
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class TaxCreditsHeaderViewModel(
        private val userRepository: UserRepository,
        private val analytics: TaxCreditsAnalytics,
        private val sessionCommand: SsoSessionCommand)
    : ViewModel()
{
    private var refreshing = false
    private val mutableSpecialCircumstance = MutableLiveData<SpecialCircumstanceMessage>()
    val specialCircumstance: LiveData<SpecialCircumstanceMessage> = mutableSpecialCircumstance

    private val mutableUiEvent = MutableLiveData<UiEvent<String>>()
    val uiEvent: LiveData<UiEvent<String>> = mutableUiEvent

    init {
        viewModelScope.launch {
            userRepository.userFlow.collect { user ->
                mutableSpecialCircumstance.value = user.taxCreditsSummary.specialCircumstance
                // This runs after the value is set, so trackDisplayMessage reads the message just
                // published. A null message sends nothing.
                trackDisplayMessage()
                refreshing = false
            }
        }
    }

    fun trackDisplayMessage() {
        specialCircumstance.value?.let {
            analytics.trackDisplayMessage(it.specialCircumstance)
        }
    }

    fun openAuthenticatedUrl(url: String) {
        viewModelScope.launch {
            when (val result = sessionCommand.execute(url)) {
                is SsoSessionCommand.Result.Success -> {
                    mutableUiEvent.value = UiEvent(result.sessionUrl)
                }
                else -> {
                    // Any result other than Success falls back to the given url, so each tap still
                    // produces an event.
                    mutableUiEvent.value = UiEvent(url)
                }
            }
        }
    }
}
