/*
 * Builds the contact screen, which works in two modes depending on whether its host activity is
 * StartActivity (signed out) or any other activity. Setup in onViewCreated fixes the toolbar, the
 * accessibility hints and each row's click listener by host. Clicks only pass a destination object
 * to ContactViewModel, and the results come back through three LiveData streams: row visibility,
 * in-app navigation and external URLs opened through UrlLauncher. The view model's signedOut flag
 * is set on the injected factory from the same host check, so the screen and the view model agree
 * on the mode.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import app.contact.TalviTecDestination
import app.contact.TalviTecLink
import app.contact.ContactHmrcLink
import app.contact.ContactViewModel
import app.contact.ContactViewModelFactory
import app.contact.DeepLinkDestinationBase
import app.contact.ExtraSupportLink
import app.contact.FeedbackLink
import app.contact.FragmentDestination
import app.contact.IxraDexDeepLink
import app.contact.IxraDexLink
import app.contact.IncomeTaxDestination
import app.contact.IncomeTaxLink
import app.contact.OnlineServicesHelpdeskLink
import app.contact.OtherTaxesDestination
import app.contact.SelectServiceFragment
import app.contact.SelfAssessmentHelpFragment
import app.contact.SelfAssessmentLink
import app.contact.TaxCreditsDestination
import app.contact.TaxCreditsEnquiriesLink
import app.contact.UriDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.AppNavigator
import screen.prepareStartActivityScreen
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.organism.summary.SummaryRowView
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.common.R.string
import app.databinding.ContactBaseBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var browserService: UrlLauncher

    @Inject
    lateinit var viewModelFactory: ContactViewModelFactory

    /**
     * Created lazily on first access, by which time the fragment is attached, so the activity
     * check sees the real host. The check writes signedOut onto the injected factory before that
     * factory builds the view model.
     */
    private val viewModel by viewModels<ContactViewModel> {
        viewModelFactory.apply {
            signedOut = activity is StartActivity
        }
    }
    /**
     * Assigned in onCreateView and held through AutoClearedValue tied to this fragment, so it must
     * not be read before the view exists.
     */
    private var binding: ContactBaseBinding by AutoClearedValue(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContactBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        // Reports the screen view together with the host mode, so signed-in and signed-out visits
        // are told apart.
        viewModel.analytics.contactView(viewModel.signedOut)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the signed-out host installs the toolbar with an up arrow, so only there is home
        // handled, by popping this fragment. Every other item, and home in the other host, falls
        // back to the default handling.
        return if (item.itemId == android.R.id.home && activity is StartActivity) {
            navigator.popFragmentSafely(this@ContactFragment)
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the signed-out host prepares its screen, on every resume so it reflects changes
        // made while the screen was away.
        if (activity is StartActivity) {
            prepareStartActivityScreen(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In the signed-in host the fragment's own toolbar is hidden. In the signed-out host it
        // becomes the activity's support action bar, with a title and the up arrow handled above.
        if (activity !is StartActivity) {
            binding.toolbar.toolbar.visibility = View.GONE
        } else {
            val baseActivity = getBaseActivity()
            baseActivity.setSupportActionBar(binding.toolbar.toolbar)
            baseActivity.supportActionBar?.setTitle(string.contact_title)
            baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }

        val doubleTapToOpenInBrowser =
            getString(string.accessibility_double_tap_open_in_browser)

        with(binding) {
            // Signing in opens in the browser in both hosts; tax credits does so only when signed
            // out, so its hint is replaced below for the signed-in host.
            setupRowAccessibility(buttonSigningIn, string.accessibility_double_tap_open_in_browser)
            setupRowAccessibility(buttonTaxCredits, string.accessibility_double_tap_open_in_browser)

            // Extra support gets only the bare hint, not the title-plus-hint form that
            // setupRowAccessibility builds.
            buttonExtraSupport.setAccessibilityMessage(doubleTapToOpenInBrowser)

            // Signed out, every remaining row takes the browser hint. Signed in, the same rows
            // take the activate hint instead, matching the different objects their click listeners
            // pass below.
            when {
                activity is StartActivity -> {
                    setupRowAccessibility(buttonIxraDex, string.accessibility_double_tap_open_in_browser)
                    setupRowAccessibility(buttonSelfAssessment, string.accessibility_double_tap_open_in_browser)
                    setupRowAccessibility(buttonTalviTec, string.accessibility_double_tap_open_in_browser)
                    setupRowAccessibility(buttonIncomeTax, string.accessibility_double_tap_open_in_browser)
                    setupRowAccessibility(buttonOther, string.accessibility_double_tap_open_in_browser)
                }
                else -> {
                    setupRowAccessibility(buttonTaxCredits, string.accessibility_double_tap_to_activate)
                    setupRowAccessibility(buttonIxraDex, string.accessibility_double_tap_to_activate)
                    setupRowAccessibility(buttonSelfAssessment, string.accessibility_double_tap_to_activate)
                    setupRowAccessibility(buttonTalviTec, string.accessibility_double_tap_to_activate)
                    setupRowAccessibility(buttonIncomeTax, string.accessibility_double_tap_to_activate)
                    setupRowAccessibility(buttonOther, string.accessibility_double_tap_to_activate)
                }
            }
        }

        with(binding) {
            // Signing in, feedback and extra support pass the same objects in both hosts; only the
            // remaining rows split by host below.
            buttonSigningIn.setOnClickListener {
                viewModel.onDestinationClicked(OnlineServicesHelpdeskLink.INSTANCE)
            }

            buttonFeedback.setOnClickListener {
                // The feature flag is read at tap time, not during setup, so a settings change
                // applies on the next tap without rebuilding the view. With the flag on, the tap
                // passes SelectServiceFragment; with it off, it passes FeedbackLink.
                val feedbackVisible = viewModel.settings.hasFeature(Feature.CUSTOMER_SATISFACTION_SURVEYS)
                val link = if (feedbackVisible) SelectServiceFragment.INSTANCE else FeedbackLink.INSTANCE
                viewModel.onDestinationClicked(link)
            }

            buttonExtraSupport.setOnClickListener {
                viewModel.onDestinationClicked(ExtraSupportLink.INSTANCE)
            }

            // Signed-out rows hand the view model link objects, while signed-in rows hand it
            // destination objects. Whatever the view model decides comes back through the
            // destinations or externalLinkStream observers below.
            if (activity is StartActivity) {
                buttonIxraDex.setOnClickListener {
                    viewModel.onDestinationClicked(IxraDexLink.INSTANCE)
                }
                buttonSelfAssessment.setOnClickListener {
                    viewModel.onDestinationClicked(SelfAssessmentLink.INSTANCE)
                }
                buttonTaxCredits.setOnClickListener {
                    viewModel.onDestinationClicked(TaxCreditsEnquiriesLink.INSTANCE)
                }
                buttonTalviTec.setOnClickListener {
                    viewModel.onDestinationClicked(TalviTecLink.CHILD_BENEFIT_URL)
                }
                buttonOther.setOnClickListener {
                    viewModel.onDestinationClicked(ContactHmrcLink.INSTANCE)
                }
                buttonIncomeTax.setOnClickListener {
                    viewModel.onDestinationClicked(IncomeTaxLink.INSTANCE)
                }
            } else {
                buttonIxraDex.setOnClickListener {
                    viewModel.onDestinationClicked(IxraDexDeepLink.INSTANCE)
                }
                buttonSelfAssessment.setOnClickListener {
                    viewModel.onDestinationClicked(SelfAssessmentHelpFragment.INSTANCE)
                }
                buttonTaxCredits.setOnClickListener {
                    viewModel.onDestinationClicked(TaxCreditsDestination.INSTANCE)
                }
                buttonTalviTec.setOnClickListener {
                    viewModel.onDestinationClicked(TalviTecDestination.INSTANCE)
                }
                buttonOther.setOnClickListener {
                    viewModel.onDestinationClicked(OtherTaxesDestination.INSTANCE)
                }
                buttonIncomeTax.setOnClickListener {
                    viewModel.onDestinationClicked(IncomeTaxDestination.INSTANCE)
                }
            }
        }

        // Visibility of these three rows comes only from the view model's state. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed, so the binding is not
        // touched after that.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            Observer { uiState ->
                binding.buttonSigningIn.isVisible = uiState.signingInVisible
                binding.buttonIxraDex.isVisible = uiState.ixraDexVisible
                binding.buttonFeedback.isVisible = uiState.feedbackVisible
            }
        )

        viewModel.destinations.observe(
            viewLifecycleOwner,
            Observer { destination ->
                destination.take()?.let {
                    when (it) {
                        is FragmentDestination -> findNavController().navigate(it.actionId)
                        is DeepLinkDestinationBase -> findNavController().navigate(it.destination.getDeepLinkUriForArg(it.value))
                        is UriDestination -> findNavController().navigate(it.uri)
                    }
                }
            }
        )

        viewModel.externalLinkStream.observe(
            viewLifecycleOwner,
            Observer { url ->
                url.take()?.let { browserService.launchUrl(requireActivity(), it as Uri) }
            }
        )
    }

    // Announces the row's title together with the given accessibility hint
    fun setupRowAccessibility(row: SummaryRowView, messageRes: Int) {
        // A row with no title gets an empty string in its place, so only the hint is announced.
        row.setButtonAccessibilityMessage(row.title?.toString() ?: "", getString(messageRes))
    }
}
