/*
 * A (Composer, Int) function object that calls TrackShowEvent again with the link item, the
 * tracker and the flag words captured at construction, and it ignores the Int argument it
 * receives.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import events.LinkItem
import events.TaxCalculatorAnalytics

class TrackShowEventContent(
    val event: LinkItem,
    val analyticsTracker: TaxCalculatorAnalytics,
    val `$changed`: Int,
    val `$changed1`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unchanged: Int,
    ) {
        // $changed gets its lowest bit set before updateChangedFlags, and $changed1 is passed on
        // unchanged.
        TrackShowEvent(
            event,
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
