/*
 * This effect body handles a shown link item: it stores the section, the item's screen name and
 * the item's name and type in the tracker's parameter store, logs a ShowEvent and returns a
 * dispose handler that does nothing.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import events.LinkItem
import events.TaxCalculatorAnalytics
import app.analytics6.ShowEvent

class TrackShowEventEffect(
    val analyticsTracker: TaxCalculatorAnalytics,
    val event: LinkItem,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Tags the tracker with the tax calculator section, the screen and the shown item before logging
        val parameters = linkedMapOf(
            "app_section" to "tax calculator",
            "screen_name" to event.screen.screenName,
            "item_name" to event.itemName,
            "item_type" to event.itemType,
        )
        analyticsTracker.parameterStore.update(
            parameters
        )
        analyticsTracker.eventLogger.log(
            ShowEvent
        )
        return disposableEffectScope.onDispose { }
    }
}
