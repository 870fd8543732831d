package screen

import androidx.fragment.app.Fragment

/**
 * Run on each resume by the screens the signed-out StartActivity stacks over its public home: the
 * screen now on top rebuilds the activity's options menu (its language toggle).
 */
fun prepareStartActivityScreen(fragment: Fragment) {
    fragment.requireActivity().invalidateOptionsMenu()
}
