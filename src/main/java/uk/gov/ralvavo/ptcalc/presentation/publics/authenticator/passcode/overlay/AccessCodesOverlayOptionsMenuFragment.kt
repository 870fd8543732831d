/*
 * Shows a fully expanded bottom sheet for the access code whose id the shared view model holds in
 * selectedAccountId. It finds that code among buildAccessCodeItems and puts its account name, plus
 * any spoken description, on the heading. It then gives both buttons an
 * OverlayOptionsClickListener built from this fragment and an index. Cancelling the sheet clears
 * selectedAccountId.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay

import accesscodes.AccessCodesOverlayViewModel2
import accesscodes.OverlayOptionsClickListener
import accesscode.AccessCodeViewState
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uk.gov.ralvavo.ptcalc.databinding.FragmentAccessCodesOverlayOptionsMenuBinding
import extensions.autoCleared

class AccessCodesOverlayOptionsMenuFragment :
    Hilt_AccessCodesOverlayOptionsMenuFragment() {

    /** The overlay's view model, shared through the activity (its click listener reads it too). */
    val viewModel by activityViewModels<AccessCodesOverlayViewModel2>()
    private var binding: FragmentAccessCodesOverlayOptionsMenuBinding by autoCleared()

    public override fun onCancel(dialog: DialogInterface) {
        // Cancelling the dialog clears the selection, so it does not outlive the sheet.
        viewModel.selectedAccountId = null
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior = dialog.behavior
        // Opening in the expanded state shows the whole sheet at once instead of only part of it.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without a parent, so container is not used here.
        binding = FragmentAccessCodesOverlayOptionsMenuBinding.inflate(
            LayoutInflater.from(context),
        )
        // Setting the lifecycle owner lets LiveData bound in the layout update while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        val viewModel = viewModel

        // first throws NoSuchElementException when no item's id equals selectedAccountId, so a
        // selection must exist before this view is created. The cast assumes every item is an
        // AccessCodeViewState.
        val item = (viewModel.buildAccessCodeItems() as List<AccessCodeViewState>).first {
            it.id == viewModel.selectedAccountId
        }

        val heading = binding.heading
        heading.text = item.accountName

        // The heading keeps its default spoken text unless the code supplies its own.
        if (item.contentDescription != null) {
            heading.contentDescription = item.contentDescription.toText(requireContext())
        }

        // Continue uses the selected code; close drops the selection.
        binding.primaryButton.setOnClickListener(OverlayOptionsClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(OverlayOptionsClickListener(this, 1))
    }

    companion object
}
