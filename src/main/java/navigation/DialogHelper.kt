package navigation

import androidx.navigation.NavController
import navext.showNavigationMessage
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment

/** Shows a screen's dialog state as the graph's message dialog; the button chosen (or the cancel) goes to the callback. */
object DialogHelper {
    fun showDialog(
        navController: NavController,
        state: DialogState,
        callback: (NavigationMessageDialogFragment.DialogAction) -> Unit,
    ) {
        navController.showNavigationMessage(state, onDialogAction = callback)
    }
}
