package textfields

import android.view.accessibility.AccessibilityEvent
import android.widget.EditText

/** Redraws the field's background for its current state, so it follows an error that was just set or cleared. */
fun EditText.refreshErrorBackground() {
    refreshDrawableState()
}

/** Has accessibility services read the field again, with the error that was just set or cleared. */
fun EditText.refreshErrorDescription() {
    sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
}
