/*
 * Builds IdentityVerificationViewModel from injected Providers so the ViewModel can take
 * constructor dependencies. The Android ViewModel machinery calls create, which resolves each
 * Provider and passes the nine dependencies positionally to the ViewModel constructor.
 */
package uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.data.PinRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification.IdentityVerificationJourneyErrorCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

/**
 * Each dependency is held as a Provider, so nothing is resolved until create runs.
 */
class IdentityVerificationViewModelFactory(
    private val authTokenRepository: Provider<AuthTokenRealmRepository>,
    private val journeyErrorCodeCommand: Provider<IdentityVerificationJourneyErrorCommand>,
    private val pageParser: Provider<IdentityVerificationPageParser>,
    private val sessionCommand: Provider<SsoSessionCommand>,
    private val userRepository: Provider<UserRepository>,
    private val analytics: Provider<IdentityVerificationAnalytics>,
    private val pinRepository: Provider<PinRepository>,
    private val loginGuard: Provider<LoginGuard>,
    private val environmentRepository: Provider<EnvironmentRepository>
) : ViewModelProvider.Factory {

    /**
     * Every create call asks each Provider again; whether instances are shared between calls
     * depends on how each Provider is bound. The requested modelClass is never inspected.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val authTokenRepository = this.authTokenRepository.get()
        val journeyErrorCommand = this.journeyErrorCodeCommand.get()
        val pageParser = this.pageParser.get()
        val ssoSessionCommand = this.sessionCommand.get()
        val userRepository = this.userRepository.get()
        val analytics = this.analytics.get()
        val pinRepository = this.pinRepository.get()
        val loginGuard = this.loginGuard.get()
        val environmentRepository = this.environmentRepository.get()
        // The argument order must match the ViewModel constructor exactly. The cast to T is
        // unchecked, so requesting any other ViewModel class fails only when the caller uses the
        // result.
        return IdentityVerificationViewModel(
            authTokenRepository,
            journeyErrorCommand,
            pageParser,
            ssoSessionCommand,
            userRepository,
            analytics,
            pinRepository,
            loginGuard,
            environmentRepository
        ) as T
    }
}
