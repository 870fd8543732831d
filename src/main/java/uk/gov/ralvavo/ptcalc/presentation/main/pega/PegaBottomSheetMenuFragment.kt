/*
 * A bottom sheet that passes its "lang" argument to the view model, then shows four of the view
 * model's observables as its title, body and two button labels. The second button closes the
 * sheet. The first button's clicks go to PegaSheetClickListener with this fragment and 0. The
 * sheet also closes whenever it pauses.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.pega.PegaSheetClickListener
import app.pega.PegaViewModel
import app.databinding.PegaBottomSheetBinding
import extensions.autoCleared

@AndroidEntryPoint
internal class PegaBottomSheetMenuFragment : Hilt_PegaBottomSheetMenuFragment() {
    private var binding: PegaBottomSheetBinding by autoCleared()

    val viewModel: PegaViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PegaBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)
        // Lets data-binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Closing on pause keeps the sheet from still being open when the user comes back, for
        // example after the app goes to the background.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            secondButton.setOnClickListener { dismiss() }
        }

        // configure runs only when arguments exist and hold a non-null "lang". Otherwise the view
        // model is never configured.
        arguments?.let {
            val language = it.getString("lang")
            language?.let {
                viewModel.configure(it, PegaViewModel.Origin.MAKE_CLAIM_BOTTOM_SHEET)
            }
        }

        with(viewModel) {
            // Observers are tied to the view lifecycle, so they stop when the view is destroyed
            // even if the fragment lives on.
            dialog.observe(viewLifecycleOwner) {
                binding.titleBodyView.setTitle(it)
            }
            navigation.observe(viewLifecycleOwner) {
                binding.titleBodyView.setBody(it)
            }
            url.observe(viewLifecycleOwner) {
                binding.secondButton.setText(it)
            }
            language.observe(viewLifecycleOwner) {
                binding.firstButton.setText(it)
            }
        }
        with(binding) {
            firstButton.setOnClickListener(PegaSheetClickListener(this@PegaBottomSheetMenuFragment, 0))
        }
    }

    // Opens the sheet fully expanded
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme).apply {
        behavior.state = 3
    }

    companion object
}
