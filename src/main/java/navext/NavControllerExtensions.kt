package navext

import androidx.annotation.IdRes
import androidx.navigation.NavController

/** Whether the screen shown now is the destination [id]. */
fun NavController.isDestination(@IdRes id: Int): Boolean = currentDestination?.id == id
