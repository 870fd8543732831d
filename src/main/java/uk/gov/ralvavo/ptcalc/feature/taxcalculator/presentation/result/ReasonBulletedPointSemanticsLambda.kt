package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e_2

/**
 * Lambda function that sets the semantics of a reason bullet point.
 */
private class ReasonBulletedPointSemanticsLambda(
    private val description: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Sets the receiver's semantics to the full description, so accessibility services read that
     * text for the bullet.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        e_2.f(receiver, this.description)
    }
}
