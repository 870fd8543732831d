package viewmodel

/** A value a screen acts on once: [contentIfNotHandled] gives it on the first read, then null. */
class Event<out T>(private val content: T) {

    private var handled = false

    val contentIfNotHandled: T?
        get() = if (handled) null else {
            handled = true
            content
        }
}
