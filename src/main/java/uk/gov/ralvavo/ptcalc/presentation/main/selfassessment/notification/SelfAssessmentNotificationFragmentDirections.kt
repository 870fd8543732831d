/*
 * Builds the action from the reminders screen to a deadline screen with the navigateFromJanuary
 * flag; only the companion factory creates it, since the constructor and data class are private.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.gov.ralvavo.ptcalc.R

/** Where the Self Assessment reminders screen navigates: the January or July deadline. */
class SelfAssessmentNotificationFragmentDirections private constructor() {

    private data class ActionSelfAssessmentNotificationFragmentToSelfAssessmentDeadlineFragment(
        val navigateFromJanuary: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_selfAssessmentNotificationFragment_to_selfAssessmentDeadlineFragment

        /**
         * Each read builds a fresh Bundle, and false is stored too, so the destination always
         * finds the key.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("navigateFromJanuary", navigateFromJanuary) }
    }

    companion object {
        fun actionSelfAssessmentNotificationFragmentToSelfAssessmentDeadlineFragment(navigateFromJanuary: Boolean): NavDirections =
            ActionSelfAssessmentNotificationFragmentToSelfAssessmentDeadlineFragment(navigateFromJanuary)
    }
}
