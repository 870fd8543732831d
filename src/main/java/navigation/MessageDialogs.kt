package navigation

import androidx.navigation.NavController
import app.nav.directions.ActionGlobalNavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState

/**
 * Shows [dialog] as the navigation graph's message dialog, with neither the bottom bar nor the toolbar.
 */
fun NavController.showMessageDialog(dialog: DialogState) {
    navigate(ActionGlobalNavigationMessageDialogFragment(dialog, false, false))
}
