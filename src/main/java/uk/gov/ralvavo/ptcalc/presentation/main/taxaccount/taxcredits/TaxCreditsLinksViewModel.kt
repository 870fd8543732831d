/*
 * Decides whether the tax credits links are shown and turns link taps into URL events wrapped in
 * UiEvent. A coroutine started at construction collects userFlow and republishes linksVisible for
 * each user. openAuthenticatedUrl runs the SSO session command in viewModelScope and emits the
 * session URL on success, or the given URL otherwise.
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
import uk.gov.ralvavo.ptcalc.domain.user.User
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class TaxCreditsLinksViewModel(
        private val userRepository: UserRepository,
        private val analytics: TaxCreditsAnalytics,
        private val sessionCommand: SsoSessionCommand)
    : ViewModel()
{
    private val mutableUrlEvent = MutableLiveData<UiEvent<String>>()
    val urlEvent: LiveData<UiEvent<String>> = mutableUrlEvent

    private val mutableLinksVisible = MutableLiveData<Boolean>()
    val linksVisible: LiveData<Boolean> = mutableLinksVisible

    init {
        viewModelScope.launch {
            // Visibility is recomputed for each emitted user, and a null taxCreditsAccess counts
            // as no access. With isHidden false and access null the result is false, while
            // isHidden false with any access other than NO_ACCESS gives true.
            userRepository.userFlow.collect { user ->
                // Links show only when the summary isn't hidden and the user has tax credits access
                mutableLinksVisible.value =
                        !user.taxCreditsSummary.isHidden &&
                        user.taxCreditsAccess?.let { it != User.TaxCreditsAccess.NO_ACCESS } ?: false
            }
        }
    }

    fun openAuthenticatedUrl(url: String) {
        viewModelScope.launch {
            when (val result = sessionCommand.execute(url)) {
                is SsoSessionCommand.Result.Success -> {
                    mutableUrlEvent.value = UiEvent(result.sessionUrl)
                }
                else -> {
                    // Without a session URL the given url is still emitted, so a tap always yields
                    // an event.
                    mutableUrlEvent.value = UiEvent(url)
                }
            }
        }
    }
}
