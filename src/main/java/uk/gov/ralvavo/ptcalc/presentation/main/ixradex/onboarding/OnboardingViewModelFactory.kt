/*
 * Builds OnboardingViewModel instances for ViewModelProvider, taking each dependency from its
 * Provider at the moment create is called. The requested model class is never consulted, so the
 * result is always an OnboardingViewModel cast to T.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

import app.data.ScreenStateViewModel as UserRepository

/**
 * The factory responsible for creating [OnboardingViewModel] instances and any
 * non-default state that the view-model relies on.
 */
class OnboardingViewModelFactory(
        private val onboardingRepository: Provider<OnboardingRepository>,
        private val userRepository: Provider<UserRepository>,
        private val onboardingAnalytics: Provider<OnboardingAnalytics>,
        private val slideViewModelFactory: Provider<OnboardingSlideViewModelFactory>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Constructing the view-model runs its init block, which tracks the first slide and
        // publishes the slide list, so every create call has those side effects.
        return OnboardingViewModel(
                onboardingRepository.get(),
                userRepository.get(),
                onboardingAnalytics.get(),
                slideViewModelFactory.get()
        ) as T
    }
}
