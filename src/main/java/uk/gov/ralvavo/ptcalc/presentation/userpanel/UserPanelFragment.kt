package uk.gov.ralvavo.ptcalc.presentation.userpanel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentUserPanelBinding
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

/**
 * The user research panel card: the sign-up button audits the journey the user came from and opens
 * the panel's sign-up page; "no thanks" closes the card.
 */
@AndroidEntryPoint
class UserPanelFragment : Hilt_UserPanelFragment() {

    @Inject
    lateinit var browserService: UrlLauncher

    @Inject
    lateinit var viewModelFactory: UserPanelViewModelFactory

    /**
     * The lazy delegate reads viewModelFactory only on first access, which comes after injection
     * has filled it.
     */
    private val viewModel by viewModels<UserPanelViewModel> { viewModelFactory }

    private var binding: FragmentUserPanelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentUserPanelBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.statusView.apply {
            setIcon(R.drawable.ic_user_panel)
            setTitle(getString(R.string.user_panel_title))
            setBody(getString(R.string.user_panel_body))
            setSecondaryButtonText(getString(R.string.user_panel_no_thanks))
            setOnSecondaryButtonClickedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        binding.primaryButton.apply {
            text = getString(R.string.user_panel_sign_up)
            setOnClickListener { onSignUpClicked() }
        }

        // Each sign-up link is opened once, so a recreated view does not open it again.
        viewModel.userPanelEventsLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { url -> browserService.launchAppUrl(requireContext(), url) }
        }
    }

    private fun onSignUpClicked() {
        // The screen that opened the panel sets the audit path first, so it is never null here.
        val auditPath = checkNotNull(viewModel.userPanelAuditPathRepository.value)
        viewModel.analytics.auditClient.auditEvent("selectSignUpNow", auditPath.path)
        val url = viewModel.trackedUrlBuilder.buildTrackedUrl(getString(R.string.user_panel_signup_url))
        viewModel.userPanelEvents.value = UiEvent(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onInitialScreenView() = Unit
}
