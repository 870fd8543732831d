/*
 * Builds PublicHomeViewModel for ViewModelProvider from six injected providers. Each create call
 * takes one instance from every provider and passes them to the constructor in its parameter
 * order. modelClass is not consulted, so the result is always a PublicHomeViewModel cast to the
 * requested type.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider
import uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking.TaldaVexMessageCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckCommand
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater

internal class PublicHomeViewModelFactory(
    private val versionCheckCommandProvider: Provider<VersionCheckCommand>,
    private val authTokenRepositoryProvider: Provider<AuthTokenRealmRepository>,
    private val realmProviderProvider: Provider<RealmProvider>,
    private val analyticsProvider: Provider<PublicHomeAnalytics>,
    private val appUpdaterProvider: Provider<AppUpdater>,
    private val taldaVexMessageCommandProvider: Provider<TaldaVexMessageCommand>
) : ViewModelProvider.Factory {
    /**
     * The cast to the generic T is erased at runtime and cannot be checked, which is why the
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Providers are queried on every create call, so the view model gets whatever instance
        // each provider supplies at that moment, not one fixed when the factory was built.
        val versionCheckCommand = versionCheckCommandProvider.get()
        val authTokenRepository = authTokenRepositoryProvider.get()
        val realmProvider = realmProviderProvider.get()
        val analytics = analyticsProvider.get()
        val appUpdater = appUpdaterProvider.get()
        val taldaVexMessageCommand = taldaVexMessageCommandProvider.get()
        return PublicHomeViewModel(
            versionCheckCommand,
            authTokenRepository,
            realmProvider,
            analytics,
            appUpdater,
            taldaVexMessageCommand
        ) as T
    }
}
