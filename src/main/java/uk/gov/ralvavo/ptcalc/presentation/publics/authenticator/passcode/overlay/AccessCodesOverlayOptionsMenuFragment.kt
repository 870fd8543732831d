package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay

import accesscodes.AccessCodesViewModel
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
import viewbinding.fragmentBinding

class AccessCodesOverlayOptionsMenuFragment :
    Hilt_AccessCodesOverlayOptionsMenuFragment() {

    private val viewModel by activityViewModels<AccessCodesViewModel>()
    private var binding by fragmentBinding<FragmentAccessCodesOverlayOptionsMenuBinding>()

    /**
     * Cancelling the sheet clears the selection, so the next open must set a fresh id first.
     */
    public override fun onCancel(dialog: DialogInterface) {
        viewModel.selectedAccountId = null
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior = dialog.behavior
        // Opens fully expanded instead of peeking, so all options show at once.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAccessCodesOverlayOptionsMenuBinding.inflate(
            LayoutInflater.from(context),
        )
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        val viewModel = viewModel

        // first() throws if no item matches the selected id, so selectedAccountId must be set to
        // an existing item before this sheet is shown.
        val item = viewModel.buildAccessCodeItems().first {
            it.accessCodeId == viewModel.selectedAccountId
        }
        val label = item.label

        val heading = binding.heading
        heading.text = label.displayName

        // The heading keeps its default spoken text unless the label supplies its own.
        if (label.contentDescription != null) {
            heading.contentDescription = label.contentDescription.resolve(requireContext())
        }

        this.binding.primaryButton.setOnClickListener {
            this.viewModel.showUpdateAccountOverlay()
        }
        this.binding.secondaryButton.setOnClickListener {
            this.viewModel.showRemoveAccountOverlay()
        }
    }

    companion object
}
