/*
 * Builds AccountVerificationViewModel with a UserRepository taken from a Provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.accountverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository

class AccountVerificationViewModelFactory(
    private val userRepository: Provider<UserRepository>
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so this factory should be used only for AccountVerificationViewModel.
     * The provider is read on each create call.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AccountVerificationViewModel(userRepository.get()) as T
    }
}
