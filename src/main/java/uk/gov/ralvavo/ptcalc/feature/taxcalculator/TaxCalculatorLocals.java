/*
 * Sets up two values once, at class load: a static TaxCalculatorAnalytics built on a no-op sink
 * and a no-op repository, and a K0_2 built from a lambda instance.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator;

import events.TaxCalculatorAnalytics;

import app.events.NoOpEventsRepository;
import app.events.NoOpEventsSink;

import T.K0_2;

public abstract class TaxCalculatorLocals {
    public static final K0_2 localEventAnalyticsHelper;
    public static final TaxCalculatorAnalytics analyticsHelper;

    static {
        // Both arguments are no-op objects, so this helper has real sink or repository objects
        // behind it.
        analyticsHelper = new TaxCalculatorAnalytics(
                new NoOpEventsSink(),
                new NoOpEventsRepository());

        localEventAnalyticsHelper = new K0_2(CompositionLocalHelpersKt$LocalEventAnalyticsHelperTaxCalculator$1.INSTANCE);
    }
}
