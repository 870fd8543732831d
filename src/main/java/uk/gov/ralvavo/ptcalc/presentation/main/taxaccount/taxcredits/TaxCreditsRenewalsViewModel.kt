package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

class TaxCreditsRenewalsViewModel(
    private val loginGuard: LoginGuard
) : ViewModel() {

    /**
     * Kept internal so the login guard view in this package can post the lock-screen event without
     * exposing a mutable stream to the UI.
     */
    internal val mutableEvent = MutableLiveData<UiEvent<Unit>>()
    val event: LiveData<UiEvent<Unit>> = mutableEvent
}
