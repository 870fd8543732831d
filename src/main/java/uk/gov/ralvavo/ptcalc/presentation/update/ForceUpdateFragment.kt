/*
 * Shows the forced-update screen and forwards taps on its action button to the view model. Each
 * state event the view model emits carries a message dialog. When the screen is hosted by
 * StartActivity, the dialog is shown through the fragment manager. Anywhere else, it goes through
 * the navigation controller.
 */
package uk.gov.ralvavo.ptcalc.presentation.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.throttle.DialogFactory
import forceupdate.ForceUpdateState
import javax.inject.Inject
import navigation.showMessageDialog
import uk.gov.ralvavo.ptcalc.databinding.FragmentForceUpdateBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity

@AndroidEntryPoint
class ForceUpdateFragment : Hilt_ForceUpdateFragment() {

    @Inject
    lateinit var viewModelFactory: ForceUpdateViewModelFactory

    /**
     * ownerProducer returns this fragment, so the view model is scoped to the fragment rather than
     * to the activity.
     */
    private val viewModel by viewModels<ForceUpdateViewModel>(ownerProducer = { this }) { viewModelFactory }
    /**
     * The binding is first assigned in onCreateView, so it must not be read before then.
     */
    private var binding: FragmentForceUpdateBinding by autoCleared()

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForceUpdateBinding.inflate(inflater, container, false)
        // Data-bound expressions in the layout follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener { viewModel.onUpdateClicked() }
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { event ->
                (event.take() as ForceUpdateState?)?.run {
                    if (activity is StartActivity) {
                        // Under StartActivity the dialog is shown through the parent fragment
                        // manager with the tag "dialog".
                        DialogFactory.create(
                            messageDialog,
                            requireContext(),
                        ).show(parentFragmentManager, "dialog")
                    } else {
                        findNavController().showMessageDialog(messageDialog)
                    }
                }
            },
        )
    }
}
