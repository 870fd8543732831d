/*
 * Returns a new NoOpEventConsumer on each call, as a zero-argument factory.
 */
package uk.gov.ralvavo.ptcalc.common.compose

import app.analytics6.NoOpEventConsumer

internal object LocalEventsLoggingHelperDefault : () -> NoOpEventConsumer {

    override fun invoke(): NoOpEventConsumer {
        return NoOpEventConsumer()
    }
}
