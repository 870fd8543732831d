/*
 * Shows a dialog with the first milestone from the activity-scoped account view model's session
 * tracker, with an OK button and a share button. Both buttons use HtsShareClickListener, given
 * this fragment and a code that tells them apart: DEFAULT_VALUE (0) or 1. onCreateDialog stores
 * the previous back stack entry's saved state handle before it builds the buttons.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.milestones

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ixradex.dialog.HtsShareClickListener
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexMilestonesDto
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.DialogHtsMilestoneBinding
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel

@AndroidEntryPoint
class HtsMilestoneDialogFragment : Hilt_HtsMilestoneDialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The entry under the dialog (the account's, which observes the answer); null when there is none.
        savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle

        binding = DialogHtsMilestoneBinding.inflate(LayoutInflater.from(context))

        // The nullable cast succeeds when milestones is null, but throws ClassCastException if it
        // holds any other type.
        val m = viewModel.sessionTracker.milestones as IxraDexMilestonesDto?
        val milestone = m?.milestones?.firstOrNull()
        // With no DTO or an empty list, firstOrNull gives null and the text views keep their
        // layout defaults.
        if (milestone != null) {
            binding.titleText.text = milestone.milestoneTitle
            binding.messageText.text = milestone.milestoneMessage
        }

        val builder = MaterialAlertDialogBuilder(requireActivity(), 0)
        builder.setView(binding.root)
        builder.setPositiveButton(
            getString(R.string.general_ok), HtsShareClickListener(this, DEFAULT_VALUE)
        )
        // The share button passes code 1, while OK passes DEFAULT_VALUE 0, so one listener class
        // serves both buttons.
        builder.setNegativeButton(getString(R.string.dialog_button_share), HtsShareClickListener(this, 1))


        return builder.create()
    }

    /**
     * Public JVM field, null until onCreateDialog runs or when the dialog has no previous back
     * stack entry.
     */
    @JvmField
    var savedStateHandle: SavedStateHandle? = null
    /**
     * Assigned in onCreateDialog, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogHtsMilestoneBinding

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val viewModel: IxraDexAccountViewModel
            by activityViewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
