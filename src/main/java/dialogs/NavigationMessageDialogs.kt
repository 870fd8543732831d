package dialogs

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.nav.directions.ActionGlobalNavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment.DialogAction

/**
 * Shows [dialog] through the navigation message dialog and hands the button the user chose (or the
 * cancel) to [callback]. The dialog stores its action under [DialogAction.KEY] in this screen's back
 * stack entry; the entry is read here while the fragment's view lives, and cleared once handled.
 */
fun Fragment.showNavigationMessageDialog(
    navController: NavController,
    dialog: DialogState,
    showBottomBar: Boolean,
    callback: (DialogAction) -> Unit
) {
    val results = navController.currentBackStackEntry?.savedStateHandle ?: return
    val actions = results.getLiveData<DialogAction?>(DialogAction.KEY)
    actions.removeObservers(viewLifecycleOwner)
    actions.observe(viewLifecycleOwner) { action ->
        if (action != null) {
            results[DialogAction.KEY] = null
            callback(action)
        }
    }
    navController.navigate(ActionGlobalNavigationMessageDialogFragment(dialog, showBottomBar, false))
}
