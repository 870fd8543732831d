/*
 * Shows the error screen for the enrolment flow by filling a status view from each
 * ErrorDisplayItem that the error view model emits. Back and the retry button both navigate to the
 * enrolment fragment. Up clears the session data and relaunches StartActivity. The view model is
 * created by the injected factory on first use, so it must not be read before Hilt injection.
 */
package uk.gov.ralvavo.ptcalc.presentation.ninoenrolment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import uk.gov.ralvavo.ptcalc.databinding.FragmentErrorBinding as StatusViewBinding
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorDisplayItem
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorViewModelFactory

@AndroidEntryPoint
class NinoEnrolmentErrorFragment : Hilt_NinoEnrolmentErrorFragment() {

    @Inject
    lateinit var viewModelFactory: ErrorViewModelFactory

    /**
     * Created lazily on first access from onViewCreated or onUpPressedOverride, by which point the
     * factory has been injected.
     */
    private val viewModelDelegate by viewModels<ErrorViewModel> { viewModelFactory }

    private lateinit var binding: StatusViewBinding

    override fun onInitialScreenView() {
        // nop
    }

    /**
     * Up clears all stored session data before relaunching the start screen, so the restart does
     * not carry old session state; returning true marks the press as handled.
     */
    override fun onUpPressedOverride(): Boolean {
        viewModelDelegate.sessionData.clearAll()
        StartActivity.start(requireActivity())
        return true
    }

    /**
     * Back does the same as retry instead of leaving this screen.
     */
    override fun onBackPressed(): Boolean {
        tryAgain()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StatusViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is only touched while it is valid.
        viewModelDelegate.events.observe(viewLifecycleOwner) { event ->
            val state = event as ErrorDisplayItem
            // The title is optional: when it is null, the status view keeps whatever title it
            // already shows.
            state.title?.let { binding.statusView.setTitle(getString(it)) }
            binding.statusView.setBody(getString(state.body))
            binding.statusView.setIcon(state.icon)
            binding.statusView.setIconTintColor(state.iconTintColor)
            binding.statusView.setSecondaryButtonText(getString(CommonR.string.error_screen_button_retry))
            binding.statusView.setOnSecondaryButtonClickedListener { tryAgain() }
            // The message is assigned as it is, unlike the title and body, which are string
            // resource ids resolved through getString.
            binding.messageText.text = state.message
        }
    }

    private fun tryAgain() {
        findNavController().navigate(R.id.action_ninoEnrolmentErrorFragment_to_ninoEnrolmentFragment)
    }
}
