/*
 * An EventConsumer that ignores every event it receives.
 */
package app.events;

import app.analytics6.EventConsumer;

import app.core.NavControllerProvider;

public final class NoOpEventsSink implements EventConsumer {
   @Override
   public void onEvent(NavControllerProvider payload) {
   }
}
