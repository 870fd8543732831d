/*
 * This effect body writes the section label and the screen's name into the tracker's parameter
 * store, logs a ScreenViewEvent, then returns an empty dispose handler, so nothing runs when the
 * effect is disposed.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import events.SectionBase
import events.TaxCalculatorAnalytics
import app.analytics6.ScreenViewEvent

class TrackScreenViewedEffect(
    val analyticsTracker: TaxCalculatorAnalytics,
    val screen: SectionBase,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Tags the tracker with the tax calculator section and the viewed screen before logging
        val parameters = linkedMapOf(
            "app_section" to "tax calculator",
            "screen_name" to screen.screenName,
        )
        analyticsTracker.parameterStore.update(
            parameters
        )
        // Logging comes after the store update, so the event is logged only once this screen's
        // parameters are set.
        analyticsTracker.eventLogger.log(
            ScreenViewEvent
        )
        return disposableEffectScope.onDispose { }
    }
}
