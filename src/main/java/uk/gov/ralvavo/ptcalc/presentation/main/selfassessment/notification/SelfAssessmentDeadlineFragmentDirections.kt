/*
 * Builds the action from a deadline screen to the reminder-setting screen with one boolean
 * argument, reachable only through the companion factory because the constructor and data class
 * are private.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.gov.ralvavo.ptcalc.R

/** Where a Self Assessment deadline screen navigates: setting its reminder. */
class SelfAssessmentDeadlineFragmentDirections private constructor() {

    private data class ActionSelfAssessmentDeadlineFragmentToSelfAssessmentSetNotificationFragment(
        val navigateFromJanuary: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_selfAssessmentDeadlineFragment_to_selfAssessmentSetNotificationFragment

        /**
         * Each read builds a new Bundle holding the flag under the key "navigateFromJanuary", the
         * name the destination must read.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("navigateFromJanuary", navigateFromJanuary) }
    }

    companion object {
        fun actionSelfAssessmentDeadlineFragmentToSelfAssessmentSetNotificationFragment(navigateFromJanuary: Boolean): NavDirections =
            ActionSelfAssessmentDeadlineFragmentToSelfAssessmentSetNotificationFragment(navigateFromJanuary)
    }
}
