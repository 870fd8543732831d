/*
 * Calls ReasonBulletedPoints again for the same list of reason strings.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds the points and the flags from the call that created it. Each invoke passes both on, with
 * the lowest flag bit set.
 */
private class ReasonBulletedPointsLambda(
    private val points: List<String>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val integer = updateChangedFlags(this.changed or 1)
        ReasonBulletedPoints(
            points = this.points,
            scope = composer,
            flags = integer
        )
    }
}
