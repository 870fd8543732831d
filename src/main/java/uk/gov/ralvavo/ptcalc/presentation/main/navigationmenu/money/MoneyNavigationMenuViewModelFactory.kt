/*
 * Builds MoneyNavigationMenuViewModel instances for ViewModelProvider. Each of the nine
 * dependencies is held as a javax.inject Provider, and the factory calls get only inside create,
 * so every create call takes whatever instances the Providers return at that moment. The resolved
 * values are passed by parameter name, so reordering the constructor parameters here cannot swap
 * them.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexBadgeRepository
import uk.gov.ralvavo.ptcalc.app.data.info.InfoMessageRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder

class MoneyNavigationMenuViewModelFactory(
    private val userRepository: Provider<UserRepository>,
    private val featureRepository: Provider<FeatureRepository>,
    private val ixraDexBadgeRepository: Provider<IxraDexBadgeRepository>,
    private val infoMessageRepository: Provider<InfoMessageRepository>,
    private val timeProvider: Provider<SystemTime>,
    private val analytics: Provider<MoneyNavigationMenuAnalytics>,
    private val sessionCommand: Provider<SsoSessionCommand>,
    private val trackedUrlBuilder: Provider<TrackedUrlBuilder>,
    private val mainLaunchRepository: Provider<MainLaunchRepository>
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: every request yields a MoneyNavigationMenuViewModel, so asking
     * this factory for any other type fails with a ClassCastException where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MoneyNavigationMenuViewModel(
            userRepository = userRepository.get(),
            featureRepository = featureRepository.get(),
            ixraDexBadgeRepository = ixraDexBadgeRepository.get(),
            infoMessageRepository = infoMessageRepository.get(),
            timeProvider = timeProvider.get(),
            analytics = analytics.get(),
            sessionCommand = sessionCommand.get(),
            trackedUrlBuilder = trackedUrlBuilder.get(),
            mainLaunchRepository = mainLaunchRepository.get()
        ) as T
    }
}
