/*
 * Shows a Material alert dialog described by the dialogState navigation argument and reports the
 * user's choice to the screen below it in the back stack. onCreateDialog builds the dialog and
 * keeps that previous entry's SavedStateHandle in resultOwner. Each button hands the state to a
 * DialogButtonClickListener. A cancel writes a Cancelled action under DialogAction.KEY. onResume
 * separately logs the dialog as an error screen when the state asks for it.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.message

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogButtonClickListener
import dialog.NavigationMessageDialogFragmentArgs
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics

@AndroidEntryPoint
class NavigationMessageDialogFragment : Hilt_NavigationMessageDialogFragment() {

    @Inject
    lateinit var errorAnalytics: ErrorScreenAnalytics

    /**
     * These are the results a caller can read under KEY. Each carries dialogId, so one screen can
     * tell several dialogs apart.
     */
    sealed class DialogAction : Parcelable {

        @Parcelize
        data class PositiveButtonClicked(val dialogId: Int) : DialogAction()

        @Parcelize
        data class NegativeButtonClicked(val dialogId: Int) : DialogAction()

        @Parcelize
        data class Cancelled(val dialogId: Int) : DialogAction()

        companion object {
            const val KEY = "DIALOG_ACTION"
        }
    }

    private val argsDelegate by navArgs<NavigationMessageDialogFragmentArgs>()

    /**
     * Stays null when there is no previous back stack entry, and then a cancel records nothing.
     */
    @JvmField
    internal var resultOwner: SavedStateHandle? = null

    override fun onCancel(dialog: DialogInterface) {
        // Fires for back press or an outside touch, not for button clicks, and never when
        // isCancelable is false.
        resultOwner?.set(DialogAction.KEY, DialogAction.Cancelled(argsDelegate.dialogState.dialogId))
    }

    override fun onResume() {
        super.onResume()
        val ds = argsDelegate.dialogState
        // Runs on each resume, so a dialog still open after the app returns to the foreground is
        // logged again.
        if (ds.reportsError) {
            errorAnalytics.logDisplayError(
                null,
                ds.titleRes?.let { getString(it) },
                ds.messageText(requireContext())
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The result goes to the entry before this dialog, the screen that opened it.
        val navEntry = findNavController().previousBackStackEntry
        resultOwner = navEntry?.savedStateHandle

        val ds = argsDelegate.dialogState
        // this dialog id uses the style with multi-line buttons
        val themeId = when(ds.dialogId){
            90003 -> R.style.CustomMaterialAlertDialogWithMultiLineButtons
            else -> DEFAULT_STYLE
        }
        val builder = MaterialAlertDialogBuilder(requireActivity(), themeId)

        // iconRes == -1 means dialog doesn't show an icon
        if (ds.iconRes != -1) {
            // The !! makes an icon id that does not resolve throw here, instead of showing the
            // dialog without an icon.
            val icon = ContextCompat.getDrawable(
                requireActivity(),
                ds.iconRes
            )!!
            DrawableCompat.setTint(
                icon,
                ContextCompat.getColor(
                    requireActivity(),
                    ComponentsR.color.hmrc_blue
                )
            )
            builder.setIcon(icon)
        }

        // Title and message are optional. A null for either leaves that part out of the dialog.
        ds.titleRes?.let { builder.setTitle(it) }
        ds.messageText(requireContext())?.let { builder.setMessage(it) }
        // The positive button is always present; 0, 2 and 1 are passed for positive, negative and
        // neutral (the shared listener's positive, negative and cancelled).
        builder.setPositiveButton(
            getString(ds.positiveRes),
            DialogButtonClickListener(
                this,
                ds,
                0
            )
        )
        // Negative and neutral buttons appear only when their labels are set. For example, a state
        // with only negativeRes shows two buttons.
        ds.negativeRes?.let {
            builder.setNegativeButton(
                getString(it),
                DialogButtonClickListener(
                    this,
                    ds,
                    2
                )
            )
        }
        ds.neutralRes?.let {
            builder.setNeutralButton(
                getString(it),
                DialogButtonClickListener(
                    this,
                    ds,
                    1
                )
            )
        }
        // false blocks back press and outside touch, so onCancel never writes Cancelled and only
        // the buttons close the dialog.
        isCancelable = ds.cancelable
        return builder.create()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
