package uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor

/**
 * Interface to monitor user activity (or inactivity).
 */
interface UserMonitor {

    /**
     * Adds the given [listener] to the list to be notified.
     *
     * @param listener Listener to add to list
     */
    fun addListener(listener: Listener)

    /**
     * Removes the given [listener] from the list to be notified.
     *
     * @param listener Listener to remove from list
     */
    fun removeListener(listener: Listener)

    /**
     * Listener interface for receiving active and inactive user callbacks.
     */
    interface Listener {
        /**
         * Callback on active user.
         */
        fun onUserActive()

        /**
         * Callback on user inactivity.
         */
        fun onUserInactive()
    }
}
