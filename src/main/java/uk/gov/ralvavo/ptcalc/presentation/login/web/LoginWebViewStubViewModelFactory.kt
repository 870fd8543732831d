/*
 * Supplies LoginWebViewStubViewModel to ViewModelProvider. It holds a Provider for each of the
 * view model's four dependencies and calls get on them only inside create, so the factory can be
 * built before those objects exist.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.AuthLoginStubUrlFactory
import uk.gov.ralvavo.ptcalc.presentation.login.web.automation.GGAutomator

class LoginWebViewStubViewModelFactory(
    private val loginPageParserProvider: Provider<LoginPageParser>,
    private val ggAutomatorProvider: Provider<GGAutomator>,
    private val environmentRepositoryProvider: Provider<EnvironmentRepository>,
    private val authLoginStubUrlFactoryProvider: Provider<AuthLoginStubUrlFactory>,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so callers must ask only for LoginWebViewStubViewModel; otherwise the
     * unchecked cast fails where the result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = LoginWebViewStubViewModel(
        loginPageParser = loginPageParserProvider.get(),
        ggAutomator = ggAutomatorProvider.get(),
        environmentRepository = environmentRepositoryProvider.get(),
        authLoginStubUrlFactory = authLoginStubUrlFactoryProvider.get(),
    ) as T
}
