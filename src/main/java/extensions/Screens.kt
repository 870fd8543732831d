package extensions

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * Whether the device is a tablet (smallest width of 600dp or more); the screens skip opening the keyboard there.
 */
val Context.isTablet: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= 600

/**
 * For a fragment that installs its own toolbar (outside MainActivity): takes part in the options menu, so the up
 * arrow reaches onOptionsItemSelected, and has the activity rebuild the menu.
 */
fun Fragment.updateToolbarMenu() {
    setHasOptionsMenu(true)
    activity?.invalidateOptionsMenu()
}

/**
 * Moves focus to the field that shows an error and has accessibility services read it again with its error, as if
 * the error had just appeared.
 */
fun EditText.simulateErrorDisplay() {
    requestFocus()
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
