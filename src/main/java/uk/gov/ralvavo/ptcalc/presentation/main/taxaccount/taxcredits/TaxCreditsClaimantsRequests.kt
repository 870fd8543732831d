package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.viewModelScope
import app.account.model.FullName
import app.account.model.User
import kotlinx.coroutines.launch

/**
 * The claimants card's names (the first commit names their coroutine class, TaxCreditsClaimantsViewModel$1, and holds no
 * body): each user the repository publishes gives the claimant, the partner, then the children, those it has.
 */
fun launchCollectClaimants(viewModel: TaxCreditsClaimantsViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.userRepository.state3.collect { value ->
            val summary = (value as User? ?: return@collect).taxCreditsSummary
            val people = listOfNotNull(summary.claimantName, summary.partnerName) + (summary.childrenNames.orEmpty() as List<FullName>)
            viewModel.mutableClaimants.value = people.map { it.fullName() }
        }
    }
}
