package extensions

import androidx.fragment.app.Fragment

/**
 * A screen that the start activity shows by a fragment transaction gets no navigation-graph update of
 * the activity's options menu when it comes back: it has the menu (the language toggle) drawn again.
 */
fun Fragment.refreshStartScreen() {
    activity?.invalidateOptionsMenu()
}
