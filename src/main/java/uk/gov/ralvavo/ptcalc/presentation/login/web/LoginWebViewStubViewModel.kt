/*
 * Holds the dependencies and outgoing events for a stubbed login web view: a page parser, a
 * GGAutomator, an environment repository and a stub login URL factory. Two events reach the screen
 * through read-only LiveData, one carrying no data and one carrying a URL string.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.AuthLoginStubUrlFactory
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.login.web.automation.GGAutomator

class LoginWebViewStubViewModel(
    private val loginPageParser: LoginPageParser,
    private val ggAutomator: GGAutomator,
    private val environmentRepository: EnvironmentRepository,
    private val authLoginStubUrlFactory: AuthLoginStubUrlFactory,
) : ViewModel() {
    private val mutableUnitEvent = MutableLiveData<UiEvent<Unit>>()
    val unitEvent: LiveData<UiEvent<Unit>> = mutableUnitEvent

    /**
     * Carries a URL string in a UiEvent, and only this class can post to it.
     */
    private val mutableUrlEvent = MutableLiveData<UiEvent<String>>()
    val urlEvent: LiveData<UiEvent<String>> = mutableUrlEvent
}
