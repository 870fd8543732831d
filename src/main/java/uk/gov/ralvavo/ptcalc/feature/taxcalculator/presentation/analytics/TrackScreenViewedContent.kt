/*
 * A (Composer, Int) function object that calls TrackScreenViewed again with the screen, the
 * tracker and the two flag words stored at construction, and it ignores the Int it is handed.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import events.SectionBase
import events.TaxCalculatorAnalytics

class TrackScreenViewedContent(
    val screen: SectionBase,
    val analyticsTracker: TaxCalculatorAnalytics,
    val `$changed`: Int,
    val `$changed1`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unchanged: Int,
    ) {
        // Only the first flag word changes: its lowest bit is set before updateChangedFlags, and
        // $changed1 passes through as stored.
        TrackScreenViewed(
            screen,
            analyticsTracker,
            composer,
            updateChangedFlags(
                `$changed`.or(
                    1
                )
            ),
            `$changed1`
        )
    }
}
