package app.data

/** Replaces the held state with [update] applied to it; with no state held, nothing changes. */
fun <T> StateHolder<T>.updateState(update: T.() -> T) {
    state = state?.update()
}
