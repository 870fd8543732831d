/*
 * Returns a new NoOpExtendedAnalyticsLogger on every call, for use as a zero-argument factory
 * function.
 */
package uk.gov.ralvavo.ptcalc.common.compose

import app.analytics6.NoOpExtendedAnalyticsLogger

internal object LocalEventAnalyticsHelperDefault : () -> NoOpExtendedAnalyticsLogger {

    override fun invoke(): NoOpExtendedAnalyticsLogger {
        return NoOpExtendedAnalyticsLogger()
    }
}
