package startup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app launch as the process remembers it: whether the launch flow has been handled, and
 * whether PIN entry was bypassed on this launch. One instance lives as long as the process.
 */
class ConsentState {

    /**
     * Starts false; the launch view model sets it once the launch checks have run.
     */
    val mutableLaunchHandled = MutableStateFlow(false)
    val launchHandled = mutableLaunchHandled.asStateFlow()

    @JvmField
    var bypassed = false
}
