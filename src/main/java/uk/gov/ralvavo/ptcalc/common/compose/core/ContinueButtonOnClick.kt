package uk.gov.ralvavo.ptcalc.common.compose.core

/**
 * Wraps an optional click handler so the button always has a non-null action to invoke.
 */
private class ContinueButtonOnClick(
    private val onClick: (() -> Unit)?,
    private val onFallback: () -> Unit
) : () -> Unit {
    // Runs onClick when one was given, otherwise onFallback.
    override operator fun invoke() {
        if (onClick != null) {
            onClick()
        } else {
            onFallback()
        }
    }
}
