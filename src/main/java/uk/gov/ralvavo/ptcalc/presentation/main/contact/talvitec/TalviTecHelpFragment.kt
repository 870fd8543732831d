/*
 * Shows a help screen with two tappable rows that report clicks to the view model, which answers
 * with URL events that the fragment opens in the browser. Dependencies come from the app component
 * in injectDependencies. They must be set before viewModel is first read, because its lazy factory
 * lambda reads viewModelFactory. The binding is inflated in onCreateView and then wired up in
 * onViewCreated.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.talvitec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import browser.UrlLauncher as BrowserService
import databinding.FragmentChildBenefitHelpBinding
import extensions.app
import extensions.autoCleared
import factory.ViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.contentIfNotHandled
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import viewmodel.ChildBenefitHelpViewModel

class TalviTecHelpFragment : LocalisedFragment() {

    /**
     * The viewModels delegate is lazy, so viewModelFactory is only read on first access; reading
     * it before injectDependencies runs would throw UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<ChildBenefitHelpViewModel> { viewModelFactory }

    private var binding: FragmentChildBenefitHelpBinding by autoCleared()

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var browserService: BrowserService

    override fun injectDependencies() {
        val component = requireContext().app.component

        localisedViewModelFactory = component.localisedViewModelFactory
        viewModelFactory = component.viewModelFactory
        browserService = component.browserService
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildBenefitHelpBinding.inflate(
            inflater,
            container,
            /* attachToParent = */ false
        )
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(generalEnquiriesRow) {
                setOnClickListener { viewModel.onGeneralEnquiriesClicked() }
                // A null title becomes an empty title rather than the text "null" in the spoken
                // message.
                setButtonAccessibilityMessage(
                    title?.toString().orEmpty(),
                    getString(R.string.accessibility_double_tap_open_in_browser)
                )
            }

            with(askHmrcOnlineRow) {
                setOnClickListener { viewModel.onAskHmrcOnlineClicked() }
                setButtonAccessibilityMessage(
                    title?.toString().orEmpty(),
                    getString(R.string.accessibility_double_tap_open_in_browser)
                )
            }
        }

        // Opens each URL emitted by the view model in the browser, once per event
        with(viewModel) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so events never reach a cleared binding.
            events.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    // requireActivity cannot throw here, because the observer only fires while the
                    // view lifecycle is active.
                    browserService.openUrl(requireActivity(), it)
                }
            }
        }

    }

}
