/*
 * Builds LoginWebViewViewModel for ViewModelProvider from eleven Providers, calling get on each
 * inside create. Every dependency is therefore resolved when the view model is made, not when the
 * factory is. The dependencies include the environment repository, an HTML parser, an assets
 * utility and Android's CookieManager.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web

import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccountRepository
import uk.gov.ralvavo.ptcalc.app.data.user.UserIdRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.LoginUrlFactory
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication.AuthenticateUserAgentCommand
import uk.gov.ralvavo.ptcalc.presentation.common.util.AssetsUtil

/**
 * htmlParserProvider is typed to the concrete HtmlParserImpl. The resulting view model's
 * htmlParser is what page handling elsewhere calls post and selectFirst on.
 */
class LoginWebViewViewModelFactory(
    private val analyticsProvider: Provider<LoginWebViewAnalytics>,
    private val authenticatorAccountRepositoryProvider: Provider<AuthenticatorAccountRepository>,
    private val loginPageParserProvider: Provider<LoginPageParser>,
    private val userAgentCommandProvider: Provider<AuthenticateUserAgentCommand>,
    private val environmentRepositoryProvider: Provider<EnvironmentRepository>,
    private val retrieveAuthTokenCommandProvider: Provider<RetrieveAuthTokenCommand>,
    private val userIdRepositoryProvider: Provider<UserIdRepository>,
    private val loginUrlFactoryProvider: Provider<LoginUrlFactory>,
    private val htmlParserProvider: Provider<HtmlParserImpl>,
    private val assetsUtilProvider: Provider<AssetsUtil>,
    private val cookieManagerProvider: Provider<CookieManager>,
) : ViewModelProvider.Factory {

    /**
     * Arguments are passed by name, so reordering LoginWebViewViewModel's constructor parameters
     * does not break this call, but adding a parameter needs a new Provider here. modelClass is
     * ignored; callers must ask only for LoginWebViewViewModel, or the unchecked cast fails where
     * the result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = LoginWebViewViewModel(
        analytics = analyticsProvider.get(),
        authenticatorAccountRepository = authenticatorAccountRepositoryProvider.get(),
        loginPageParser = loginPageParserProvider.get(),
        userAgentCommand = userAgentCommandProvider.get(),
        environmentRepository = environmentRepositoryProvider.get(),
        retrieveAuthTokenCommand = retrieveAuthTokenCommandProvider.get(),
        userIdRepository = userIdRepositoryProvider.get(),
        loginUrlFactory = loginUrlFactoryProvider.get(),
        htmlParser = htmlParserProvider.get(),
        assetsUtil = assetsUtilProvider.get(),
        cookieManager = cookieManagerProvider.get(),
    ) as T
}
