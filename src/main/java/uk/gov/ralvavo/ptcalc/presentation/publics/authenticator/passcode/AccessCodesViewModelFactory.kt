/*
 * Builds the access-codes view model for the lifecycle library. On every create call it takes a
 * fresh set of dependencies from the injected providers and hands them to the view model's
 * constructor.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.authenticator.AccessCodesFactory
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccountRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesAnalytics

@Suppress("UNCHECKED_CAST")
class AccessCodesViewModelFactory(
    private val analyticsProvider: Provider<AccessCodesAnalytics>,
    private val authenticatorAccountRepositoryProvider: Provider<AuthenticatorAccountRepository>,
    private val clipboardServiceProvider: Provider<ClipboardServiceImpl>,
    private val accessCodesFactoryProvider: Provider<AccessCodesFactory>
) : ViewModelProvider.Factory {

    /**
     * Returns an AccessCodesViewModel whatever modelClass is asked for; the cast to T is
     * unchecked, hence the suppressed warning on the class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        AccessCodesViewModel(
            analyticsProvider.get(),
            authenticatorAccountRepositoryProvider.get(),
            clipboardServiceProvider.get(),
            accessCodesFactoryProvider.get()
        ) as T
}
