/*
 * Gives the PAYE summary three navigation actions without arguments, each a new
 * ActionOnlyNavDirections wrapping one action id.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.gov.ralvavo.ptcalc.R

/** The PAYE summary's navigation actions (the Safe Args directions its screen names). */
object PayeFragmentDirections {
    /**
     * Navigation throws if the current destination has no action with this id.
     */
    fun navigateToPelriZoUnderpayment(): NavDirections = ActionOnlyNavDirections(R.id.action_payeFragment_to_pelriZoUnderpayment)

    fun navigateToTaxCodeChange(): NavDirections = ActionOnlyNavDirections(R.id.action_payeFragment_to_taxCodeChange)

    fun navigateToRequestRepayment(): NavDirections = ActionOnlyNavDirections(R.id.action_payeFragment_to_requestRepayment)
}
