/*
 * Builds SupportFormViewModel for ViewModelProvider. It takes each dependency from its Provider
 * only when create runs, so each new view model gets whatever instances those Providers return at
 * that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.SupportFormRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormCommand

class SupportFormViewModelFactory(
    private val supportFormAnalytics: Provider<SupportFormAnalytics>,
    private val supportFormRepository: Provider<SupportFormRepository>,
    private val userRepository: Provider<UserRepository>,
    private val formValidator: Provider<SupportFormValidator>,
    private val supportFormCommand: Provider<SupportFormCommand>,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the result is always a SupportFormViewModel cast to T. This
     * factory therefore only fits requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        SupportFormViewModel(
            supportFormAnalytics.get(),
            supportFormRepository.get(),
            userRepository.get(),
            formValidator.get(),
            supportFormCommand.get()
        ) as T
}
