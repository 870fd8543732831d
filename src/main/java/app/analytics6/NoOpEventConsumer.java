/*
 * Implements EventConsumer by ignoring every event it is given.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public final class NoOpEventConsumer implements EventConsumer {
    @Override
    public final void onEvent(NavControllerProvider navigationRoute) {
    }
}
