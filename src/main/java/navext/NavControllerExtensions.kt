package navext

import androidx.annotation.IdRes
import app.nav.directions.ActionGlobalNavigationMessageDialogFragment
import androidx.navigation.NavController
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment

/** Whether the screen shown now is the destination [id]. */
fun NavController.isDestination(@IdRes id: Int): Boolean = currentDestination?.id == id

/**
 * Opens the navigation message dialog for [dialogState]; the button or cancel it reports (stored under
 * [NavigationMessageDialogFragment.DialogAction.KEY] on the entry below the dialog, the current one now)
 * goes to [onDialogAction] once.
 */
fun NavController.showNavigationMessage(
    dialogState: DialogState,
    showBottomBar: Boolean = true,
    onDialogAction: (NavigationMessageDialogFragment.DialogAction) -> Unit,
) {
    val entry = currentBackStackEntry ?: return
    val handle = entry.savedStateHandle
    handle.getLiveData<NavigationMessageDialogFragment.DialogAction>(NavigationMessageDialogFragment.DialogAction.KEY)
        .observe(entry) { action ->
            if (action != null) {
                handle.remove<NavigationMessageDialogFragment.DialogAction>(NavigationMessageDialogFragment.DialogAction.KEY)
                onDialogAction(action)
            }
        }
    navigate(ActionGlobalNavigationMessageDialogFragment(dialogState, showBottomBar, true))
}
