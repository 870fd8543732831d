/*
 * Reports analytics from composable code: one helper for a section being viewed and one for a link
 * item being shown. Each uses bitmasks to decide whether its argument changed. When the tracker is
 * defaulted, it reads the tracker from a composition local. It then passes the tracker and
 * argument to launchedEffect, keyed on that argument.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics;

import events.SectionBase;
import events.LinkItem;
import events.TaxCalculatorAnalytics;

import composition.ComposeScope;
import composition.ScopeUpdateScope;
import composition.ComposerUtils;

import intrinsics.Intrinsics;

import androidx.compose.runtime.ComposerImpl;

import uk.gov.ralvavo.ptcalc.feature.taxcalculator.TaxCalculatorLocals;

public abstract class TaxCalculatorAnalyticHelperKt {
    public static final void TrackScreenViewed(SectionBase screen, TaxCalculatorAnalytics analyticsTracker, ComposeScope composeScope, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(screen, "screen");
        ComposerImpl composer = (ComposerImpl) composeScope;
        composer.startRestartGroup(455126960);
        // Bit 1 of defaults marks screen as defaulted. Otherwise, if the low bits of changed are
        // zero, composer.changed picks 4 (changed) or 2 (unchanged).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = (changed & 14) == 0 ? changed | (composer.changed(screen) ? 4 : 2) : changed;
        }
        // Skip when the tracker is defaulted, the inputs are unchanged and the composer allows skipping
        if ((defaults & 2) == 2 && ((dirty | 16) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // The tracker is read from localEventAnalyticsHelper only when bit 1 of changed is
            // clear or defaults are invalid. Otherwise the passed tracker is kept.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    analyticsTracker = (TaxCalculatorAnalytics) composer.consume(TaxCalculatorLocals.localEventAnalyticsHelper);
                }
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ComposerUtils.launchedEffect(screen, new TaxCalculatorAnalyticHelperKt$TrackScreenViewed$1(analyticsTracker, screen), composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope leaves nothing to update. Otherwise the block is built from the original
        // four arguments, not from dirty.
        if (scope != null) {
            scope.block = new TaxCalculatorAnalyticHelperKt$TrackScreenViewed$2(screen, analyticsTracker, changed, defaults);
        }
    }

    /**
     * Follows the same steps as TrackScreenViewed, with a LinkItem event and its own group key.
     */
    public static final void TrackShowEvent(LinkItem event, TaxCalculatorAnalytics analyticsTracker, ComposeScope composeScope, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(event, "event");
        ComposerImpl composer = (ComposerImpl) composeScope;
        composer.startRestartGroup(-98021058);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = (changed & 14) == 0 ? changed | (composer.changed(event) ? 4 : 2) : changed;
        }
        // Skip when the tracker is defaulted, the inputs are unchanged and the composer allows skipping
        if ((defaults & 2) == 2 && ((dirty | 16) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    analyticsTracker = (TaxCalculatorAnalytics) composer.consume(TaxCalculatorLocals.localEventAnalyticsHelper);
                }
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ComposerUtils.launchedEffect(event, new TaxCalculatorAnalyticHelperKt$TrackShowEvent$1(analyticsTracker, event), composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaxCalculatorAnalyticHelperKt$TrackShowEvent$2(event, analyticsTracker, changed, defaults);
        }
    }
}
