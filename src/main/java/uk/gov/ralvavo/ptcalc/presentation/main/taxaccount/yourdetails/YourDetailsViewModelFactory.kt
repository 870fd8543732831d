/*
 * Builds a YourDetailsViewModel from six injected providers. Each provider is asked for its
 * dependency only when the ViewModelProvider calls create, not when the factory itself is
 * constructed.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl

class YourDetailsViewModelFactory @Inject constructor(
    private val analytics: Provider<YourDetailsAnalytics>,
    private val userDetailsCommand: Provider<UserDetailsCommand>,
    private val clipboardService: Provider<ClipboardServiceImpl>,
    private val sessionCommand: Provider<SsoSessionCommand>,
    private val sharedDataEventManager: Provider<SharedDataEventManager>,
    private val yourDetailsSuccessStateFactory: Provider<YourDetailsSuccessStateFactory>
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is not checked. Every call returns a new YourDetailsViewModel cast
     * to T, so this factory serves only that one ViewModel type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return YourDetailsViewModel(
            analytics.get(),
            userDetailsCommand.get(),
            clipboardService.get(),
            sessionCommand.get(),
            sharedDataEventManager.get(),
            yourDetailsSuccessStateFactory.get()
        ) as T
    }

}
