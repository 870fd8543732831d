/*
 * Exposes the full names on the user's tax credits summary as LiveData for the UI. Collection
 * starts in init and runs in viewModelScope until the view model is cleared. Each user the flow
 * emits replaces the whole list.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.UserRepository

class TaxCreditsClaimantsViewModel(
  private val userRepository: UserRepository
) : ViewModel() {

  private val mutableClaimants = MutableLiveData<List<String?>>()
  val claimants: LiveData<List<String?>> = mutableClaimants

  init {
    viewModelScope.launch {
      userRepository
        .userFlow
        .collect { user ->
          val taxCreditsSummary = user.taxCreditsSummary

          // The order is claimant, then partner, then each other person. A missing claimant or
          // partner is skipped, but a null full name is kept as a null entry.
          val newClaimants = ArrayList<String?>()
          taxCreditsSummary.claimant?.run {
            newClaimants.add(fullName)
          }
          taxCreditsSummary.partner?.run {
            newClaimants.add(fullName)
          }
          newClaimants.addAll(
            taxCreditsSummary
              .persons
              .map { it.fullName }
          )

          mutableClaimants.value = newClaimants
        }
    }
  }
}
