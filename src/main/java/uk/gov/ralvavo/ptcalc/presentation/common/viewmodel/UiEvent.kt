package uk.gov.ralvavo.ptcalc.presentation.common.viewmodel

/**
 * Wraps an event so it is only consumed once.
 *
 * [T] Type of emitted data.
 */
class UiEvent<out T>(val content: T) {

    var handled = false
        private set // Allow external read but not write

    /** Whether the content was taken (as the screens that read the content as it stands ask). */
    val hasContentBeenHandled get() = handled

    /**
     * Returns the content and marks the event as handled.
     * Returns null if the event has already been handled.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call returns the content; every later call returns null, so one event
        // drives one action even if several observers see it.
        return if (handled) null else {
            handled = true
            content
        }
    }

    /** The content once, as the screens that observe these events read it (null once handled). */
    fun take(): T? = getContentIfNotHandled()
}

/** The content once, as a property (the savings onboarding reads its events so): null once handled. */
val <T> UiEvent<T>.contentIfNotHandled: T? get() = getContentIfNotHandled()
