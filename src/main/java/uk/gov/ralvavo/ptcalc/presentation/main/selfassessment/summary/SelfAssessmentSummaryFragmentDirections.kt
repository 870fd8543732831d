package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.gov.ralvavo.ptcalc.R

/** Where the Self Assessment summary navigates with arguments: pay a different amount (with or without the unable-to-pay card). */
class SelfAssessmentSummaryFragmentDirections private constructor() {

    private data class ActionSelfAssessmentFragmentToPayDifferentAmountFragment(
        val showUnableToPayCard: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_selfAssessmentFragment_to_payDifferentAmountFragment

        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("showUnableToPayCard", showUnableToPayCard) }
    }

    companion object {
        fun actionSelfAssessmentFragmentToPayDifferentAmountFragment(showUnableToPayCard: Boolean): NavDirections =
            ActionSelfAssessmentFragmentToPayDifferentAmountFragment(showUnableToPayCard)
    }
}
