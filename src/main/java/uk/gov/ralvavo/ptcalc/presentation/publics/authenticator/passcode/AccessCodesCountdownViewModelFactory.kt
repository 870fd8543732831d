/*
 * Creates AccessCodesCountdownViewModel with a time source taken from the provider, whatever class
 * is requested, so this factory serves only that one view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTime

class AccessCodesCountdownViewModelFactory(
    private val hmrcTime: Provider<HmrcTime>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AccessCodesCountdownViewModel(
            hmrcTime = hmrcTime.get(),
        ) as T
    }
}
