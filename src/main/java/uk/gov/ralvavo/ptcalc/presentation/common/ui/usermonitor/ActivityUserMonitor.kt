package uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Listeners stay registered until removed, and adding or removing them is safe while a
 * notification loop is running.
 */
class ActivityUserMonitor : UserMonitor {

    /**
     * Active state flag of the [UserMonitor]. Defaults to `false`.
     */
    private var active = false

    /**
     * List of [UserMonitor.Listener]. It is a [ConcurrentLinkedQueue] to support concurrent access and modification.
     */
    private val listeners: MutableCollection<UserMonitor.Listener> = ConcurrentLinkedQueue()

    override fun addListener(listener: UserMonitor.Listener) {
        listeners.add(listener)

        // In case the active state of the manager is already true, then notify the new listener.
        if (active) {
            // Only the new listener receives onUserActive here.
            listener.onUserActive()
        }
    }

    override fun removeListener(listener: UserMonitor.Listener) {
        listeners.remove(listener)
    }

    /**
     * Activate the [UserMonitor] and propagate the notification to all listeners.
     *
     * It is a no-op if the [UserMonitor] active state is already activated.
     *
     * @param silent If _true_ the notification is NOT sent to the listeners otherwise they are notified.
     */
    fun activate(silent: Boolean) {
        if (!active) {
            active = true
            if (!silent) {
                listeners.forEach(UserMonitor.Listener::onUserActive)
            }
        }
    }

    /**
     * Deactivate the [UserMonitor] and propagate the notification to all listeners.
     *
     * It is a no-op if the [UserMonitor] active state is already deactivated.
     *
     * @param silent If _true_ no action is taken, otherwise the listeners are notified.
     */
    fun deactivate(silent: Boolean) {
        // A silent call leaves the monitor active, so a later activate call stays a no-op and
        // sends nothing.
        if (silent.not() && active) {
            active = false
            listeners.forEach(UserMonitor.Listener::onUserInactive)
        }
    }
}
