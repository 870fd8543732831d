/*
 * Builds a screen whose cards and buttons are shown or hidden from a state the view model emits,
 * and turns the view model's event streams into browser launches or navigation. The binding is
 * inflated in onCreateView. Observers registered in onViewCreated then read the binding, so that
 * order must hold. Button clicks only call view-model methods; the view model answers through the
 * observed LiveData. Event observers act only when OneShot.take() gives a non-null value.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.talvitec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.talvitec.TalviTecFragmentDirections
import app.talvitec.ShutteredState
import app.talvitec.SuccessState
import app.events2.OneShot
import app.extensions.navigateToTaxCharge
import extensions.autoCleared
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import app.databinding.TalviTecBindingBase as FragmentTalviTecBinding
import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewViewModel

@AndroidEntryPoint
internal class TalviTecFragment : Hilt_TalviTecFragment() {
    /**
     * Assigned in onCreateView and read by every listener and observer below, so it must not be
     * touched before onCreateView has run.
     */
    private var binding: FragmentTalviTecBinding by autoCleared()

    private val viewModel: TalviTecViewModel by viewModels()

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * A getter, so getString runs on each access; it needs the fragment to be attached, which
     * holds while the observers run.
     */
    private val openInBrowserMessage get() = getString(CommonR.string.accessibility_double_tap_open_in_browser)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTalviTecBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's, so bound
        // LiveData stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() = viewModel.onInitialScreenView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered once here rather than in the state observer; the icon's visibility is still
        // switched by each state branch below.
        binding.helpAndInformationIconButton.setOnClickListener {
            viewModel.whatChangesClick()
        }

        // Only SuccessState and ShutteredState are handled; any other state leaves every view as
        // the last emission set it.
        viewModel.openUrlEventLive.observe(viewLifecycleOwner) { state ->
            if (state is SuccessState) {
                // Checks if all primary action buttons are hidden and if so, hide the layout for those
                val showAnyPrimaryActionButton = state.showPaymentHistoryButton ||
                    state.showViewProofButton ||
                    state.showChangeBankAccountButton ||
                    state.showFullTimeEducationButton ||
                    state.showTaxChargeButton
                // The card is hidden only when all five flags are false; for example, if only
                // showTaxChargeButton is true, the card stays visible holding one button.
                binding.ifYouClaimTalviTecCard.visibility = if (showAnyPrimaryActionButton) View.VISIBLE else View.GONE

                // Configure Payment Button
                with(binding.paymentHistoryButton) {
                    visibility = if (state.showPaymentHistoryButton) View.VISIBLE else View.GONE
                    // Listeners are set again on every emission; setOnClickListener replaces the
                    // previous one, so repeated states do not stack handlers.
                    setOnClickListener { viewModel.paymentHistoryClick() }
                    setAccessibilityMessage(openInBrowserMessage)
                }

                // Configure View Proof Button
                with(binding.viewProofButton) {
                    visibility = if (state.showViewProofButton) View.VISIBLE else View.GONE
                    setOnClickListener { viewModel.proofOfEntitlementClick() }
                    setAccessibilityMessage(openInBrowserMessage)
                }

                // Configure Change Bank Account Button
                with(binding.changeBankAccountButton) {
                    visibility = if (state.showChangeBankAccountButton) View.VISIBLE else View.GONE
                    setOnClickListener { viewModel.changeBankAccountClick() }
                    setAccessibilityMessage(openInBrowserMessage)
                }

                // Configure Full Time Education Button
                with(binding.childStayingInEducationButton) {
                    visibility = if (state.showFullTimeEducationButton) View.VISIBLE else View.GONE
                    setOnClickListener { viewModel.fullTimeEducation() }
                    setAccessibilityMessage(openInBrowserMessage)
                }

                // Configure Tax Charge Button
                with(binding.taxChargeButton) {
                    visibility = if (state.showTaxChargeButton) View.VISIBLE else View.GONE
                    setOnClickListener { viewModel.taxChargeHelpClick() }
                    setAccessibilityMessage(openInBrowserMessage)
                }

                // Configure What Change IconButton
                with(binding.affectingChangesButton) {
                    // This button is not counted in showAnyPrimaryActionButton, so its visibility
                    // depends only on its own flag.
                    visibility = if (state.showWhatChangesIconButton) View.VISIBLE else View.GONE
                    setOnClickListener { viewModel.whatChangesCardClick() }
                    setAccessibilityMessage(openInBrowserMessage)
                }

                // Configure How To Claim Card and Buttons
                val showAnySecondaryActionButton = state.showCheckIfYouCanClaimButton ||
                    state.showMakeAClaimButton
                // Hidden when both claim flags are false; with either one true, the card shows and
                // each button follows its own flag below.
                binding.howToClaimCard.visibility = if (showAnySecondaryActionButton) View.VISIBLE else View.GONE

                // Configure Check If You Can Claim Button
                with(binding.checkIfYouCanClaimButton) {
                    visibility = if (state.showCheckIfYouCanClaimButton) View.VISIBLE else View.GONE
                    setOnClickListener { viewModel.checkIfYouCanClaim() }
                    setAccessibilityMessage(openInBrowserMessage)
                }

                // Configure Make A Claim Button
                with(binding.makeAClaimButton) {
                    visibility = if (state.showMakeAClaimButton) View.VISIBLE else View.GONE
                    setOnClickListener { viewModel.makeAClaim() }
                    setAccessibilityMessage(openInBrowserMessage)
                }

                // A later success state must undo the shuttered branch, so the help icon is shown
                // again and the shutter is hidden.
                binding.helpAndInformationIconButton.visibility = View.VISIBLE
                binding.shutteredScrollLayout.visibility = View.GONE
            } else if (state is ShutteredState) {
                // Show the shutter title and body
                binding.shutteredScrollLayout.visibility = View.VISIBLE
                // This branch changes only the cards, the affecting-changes button and the help
                // icon. Individual buttons keep their last visibility until the next success state
                // recomputes them.
                val shutteredState = state.shutteredState
                binding.shutteredView.setTitle(shutteredState.title)
                binding.shutteredView.setBody(shutteredState.message)

                // Hide the content cards while shuttered
                binding.ifYouClaimTalviTecCard.visibility = View.GONE
                binding.affectingChangesButton.visibility = View.GONE
                binding.howToClaimCard.visibility = View.GONE
                binding.helpAndInformationIconButton.visibility = View.GONE
            }
        }

        // Expects the event payload to be a URL String, opened in the browser through the injected
        // launcher with the current context.
        viewModel.infoMessageStateLive.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let { url -> browserService.openUrl(requireContext(), url as String) }
        }

        // Navigates by raw action id with no arguments. The payment event below reaches the same
        // destination through generated directions that pass an origin.
        viewModel.bankAccountState.observe(viewLifecycleOwner) { event ->
            if ((event as OneShot).take() != null) {
                findNavController()
                    .navigate(R.id.action_talviTecFragment_to_pegaWebViewFragment)
            }
        }

        // Passes CHILD_BENEFIT as the origin argument, so the web-view screen receives an explicit
        // origin for this entry.
        viewModel.paymentStateLive.observe(viewLifecycleOwner) { event ->
            if ((event as OneShot).take() != null) {
                findNavController()
                    .navigate(
                        TalviTecFragmentDirections.actionTalviTecFragmentToPegaWebViewFragment(
                            PegaWebViewViewModel.Origin.CHILD_BENEFIT,
                        ),
                    )
            }
        }

        // Navigation for this event is handled by the navigateToTaxCharge extension rather than by
        // an action defined here.
        viewModel.taxChargeStateLive.observe(viewLifecycleOwner) { event ->
            if ((event as OneShot).take() != null) {
                navigateToTaxCharge()
            }
        }

        viewModel.whatChangesStateLive.observe(viewLifecycleOwner) { event ->
            if ((event as OneShot).take() != null) {
                // Builds the deep-link URI for the help destination with "CHILD_BENEFIT" as its
                // argument and navigates to it directly.
                findNavController().navigate(
                    DeepLinkDestination.GENERAL_DIGITAL_ASSISTANT_HELP.getDeepLinkUriForArg("CHILD_BENEFIT"),
                )
            }
        }
    }
}
