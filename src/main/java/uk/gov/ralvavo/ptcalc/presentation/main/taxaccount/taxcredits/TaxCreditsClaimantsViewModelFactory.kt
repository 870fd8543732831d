/*
 * Supplies TaxCreditsClaimantsViewModel to ViewModelProvider, taking the repository from its
 * Provider only when a view model is built.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository

class TaxCreditsClaimantsViewModelFactory(private val userRepository: Provider<UserRepository>) : ViewModelProvider.Factory {

  /**
   * The cast is unchecked: whatever modelClass is requested, this returns the claimants view
   * model.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    val userRepositoryValue = userRepository.get()

    return TaxCreditsClaimantsViewModel(
      userRepository = userRepositoryValue
    ) as T
  }
}
