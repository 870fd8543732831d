package fragments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows the dialog unless [fragmentManager] has saved its state already (showing it then would throw). */
fun DialogFragment.showSafely(fragmentManager: FragmentManager, tag: String?) {
    if (!fragmentManager.isStateSaved) {
        show(fragmentManager, tag)
    }
}
