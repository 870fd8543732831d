/*
 * Creates AccessCodesHelpDetailViewModel for a ViewModelProvider and takes a fresh dependency from
 * each provider on every create call. fromSignIn is read only when create runs, so it must be set
 * before the ViewModel is first requested. Changing it later affects only ViewModels created
 * afterwards.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTime

class AccessCodesHelpDetailViewModelFactory(
    private val analyticsProvider: Provider<AccessCodesHelpDetailAnalytics>,
    private val helpItemRepositoryProvider: Provider<AccessCodesHelpItemRepository>,
    private val userRepositoryProvider: Provider<UserRepository>,
    private val hmrcTimeProvider: Provider<HmrcTime>
) : ViewModelProvider.Factory {
    var fromSignIn: Boolean = false

    /**
     * The cast is unchecked because create returns AccessCodesHelpDetailViewModel whatever
     * modelClass is passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AccessCodesHelpDetailViewModel(
            fromSignIn = fromSignIn,
            analytics = analyticsProvider.get(),
            helpItemRepository = helpItemRepositoryProvider.get(),
            userRepository = userRepositoryProvider.get(),
            hmrcTime = hmrcTimeProvider.get()
        ) as T
    }
}
