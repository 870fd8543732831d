/*
 * Shows an identity verification error screen whose content and button actions arrive as
 * navigation arguments. The displayed model is bound straight into the layout, and each button
 * press is passed to ErrorViewModel. Actions it emits are observed and turned into navigation: the
 * login screen, the home screen, or back into the identity verification flow.
 */
package uk.gov.ralvavo.ptcalc.presentation.identityverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import callback.NotStartedCardState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ErrorScreenBindingBase
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import app.util3.AppHelper
import app.identityverification.ErrorFragmentArgs
import app.identityverification.ErrorViewModel
import app.identityverification.ErrorViewModelFactory

@AndroidEntryPoint
class IdentityVerificationErrorFragment : Hilt_IdentityVerificationErrorFragment() {

    // Injected from Hilt
    @Inject
    lateinit var viewModelFactory: ErrorViewModelFactory

    /**
     * Built lazily through the Hilt-injected factory, so it is first touched only once injection
     * has happened.
     */
    private val viewModel: ErrorViewModel by viewModels { viewModelFactory }

    private val navArgs: ErrorFragmentArgs by navArgs()

    private lateinit var binding: ErrorScreenBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment manager attaches the returned root itself, so the view is not attached to
        // container here.
        binding = ErrorScreenBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Custom handling of the system back press for this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, NotStartedCardState(this, 4))
        // The layout binds the model from the navigation arguments, while the ErrorViewModel above
        // handles only button actions.
        binding.viewModel = navArgs.errorViewModel
        binding.actionsModel.toolbar.setTitle(navArgs.errorViewModel.title)

        binding.primaryButton.setOnClickListener { viewModel.handleAction(navArgs.primaryButtonAction) }
        binding.secondaryButton.setOnClickListener { viewModel.handleAction(navArgs.secondaryButtonAction) }

        // Tied to the view lifecycle so that a recreated view does not stack up duplicate
        // observers.
        viewModel.action.observe(
            viewLifecycleOwner,
            {
                when (it.take()) {
                    ButtonAction.LOGIN -> AppHelper.startLoginScreen(requireActivity())
                    ButtonAction.PUBLIC -> AppHelper.startHomeScreen(requireActivity())
                    // Goes to the same home screen as PUBLIC.
                    ButtonAction.CLEAR_DOWN_THEN_PUBLIC -> AppHelper.startHomeScreen(requireActivity())
                    ButtonAction.RESTART_IV_FLOW -> findNavController()
                            .navigate(R.id.action_identityVerificationErrorFragment_to_identityVerificationFragment)
                    // A null from take() does nothing.
                    null -> Unit
                }
            }
        )
    }
}
