package callbacks

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Back on the in-app form of the blocking message leaves it as its dismiss button does: up from the
 * current destination, the rest of the back stack kept.
 */
class InAppTaldaVexBackCallback(private val fragment: Fragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
