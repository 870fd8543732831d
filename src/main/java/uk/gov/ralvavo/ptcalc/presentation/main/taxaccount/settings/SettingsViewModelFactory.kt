/*
 * Builds SettingsViewModel for ViewModelProvider. Every dependency is injected as a javax.inject
 * Provider, so no dependency is obtained when the factory itself is built. Each create call asks
 * all eleven providers for their values at that moment and passes them to the constructor in the
 * order it declares them. The ViewModel's init then runs straight away, reading the token,
 * preferences and user data.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClientManager
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand
import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository

/**
 * Parameter order mirrors SettingsViewModel's constructor, and create passes them in that order,
 * so adding or reordering a dependency means changing both lists together.
 */
internal class SettingsViewModelFactory @Inject constructor(private val userRepository: Provider<UserRepository>,
                                                            private val biometricService: Provider<BiometricServiceImpl>,
                                                            private val biometricPreferences: Provider<BiometricPreferences>,
                                                            private val reminderPreferenceRepository: Provider<ReminderPreferenceRepository>,
                                                            private val analytics: Provider<SettingsAnalytics>,
                                                            private val clearUserDataCommand: Provider<ClearUserDataCommand>,
                                                            private val authTokenRepository: Provider<AuthTokenRealmRepository>,
                                                            private val analyticsConsentRepository: Provider<AnalyticsConsentRepository>,
                                                            private val analyticsClientManager: Provider<AnalyticsClientManager>,
                                                            private val customerProfileShutteredStateRepository: Provider<CustomerProfileShutteredStateRepository>,
                                                            private val featureRepository: Provider<FeatureRepository>
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and returns a new SettingsViewModel cast to T, whatever class is
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional; the last one, featureRepository, fills the constructor
        // parameter that the ViewModel does not keep as a field.
        return SettingsViewModel(userRepository.get(),
                                 biometricService.get(),
                                 biometricPreferences.get(),
                                 reminderPreferenceRepository.get(),
                                 analytics.get(),
                                 clearUserDataCommand.get(),
                                 authTokenRepository.get(),
                                 analyticsConsentRepository.get(),
                                 analyticsClientManager.get(),
                                 customerProfileShutteredStateRepository.get(),
                                 featureRepository.get()
        ) as T
    }
}
