/*
 * Callback interface: onEvent receives one NavControllerProvider, such as this package's event
 * singletons.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public interface EventConsumer {
    void onEvent(NavControllerProvider event);
}
