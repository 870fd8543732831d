/*
 * Returns a new NoOpAnalyticsLogger on every call, for use as a zero-argument factory.
 */
package uk.gov.ralvavo.ptcalc.common.compose

import app.analytics6.NoOpAnalyticsLogger

internal object LocalAuditHelperDefault : Function0<NoOpAnalyticsLogger> {

    override operator fun invoke(): NoOpAnalyticsLogger {
        return NoOpAnalyticsLogger()
    }
}
