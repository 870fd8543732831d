/*
 * Builds a screen of four buttons, each of which opens a fixed web page in the browser by going
 * through the view model rather than launching the browser directly. A click posts that page's
 * address into the view model's mutableBanner with postEvent. The banner observer registered in
 * onViewCreated receives the posted value and passes it to browserService. onCreateView must run
 * first so that the binding exists before the buttons and the observer are set up.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import app.databinding.ScrollButtonsBinding as FragmentTaxCreditShutteredBinding
import app.events2.OneShot
import events.postEvent
import uk.gov.ralvavo.ptcalc.common.R as CommonR

@AndroidEntryPoint
@Keep
class TaxCreditsShutteringFragment : Hilt_TaxCreditsShutteringFragment() {
    private val viewModel: TaxCreditsBannerViewModel by viewModels()

    /**
     * Assigned in onCreateView and read in onViewCreated and in the click listeners, so it is only
     * used while the fragment has a view.
     */
    private var binding: FragmentTaxCreditShutteredBinding by autoCleared()

    @Inject
    lateinit var browserService: UrlLauncher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment framework adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate<FragmentTaxCreditShutteredBinding>(inflater, R.layout.fragment_tax_credit_shuttered, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button slots are not matched to pages in order: third, second, fourth and first go
        // to universal credit, pension credit, forms and enquiries.
        binding.thirdButton.apply {
            setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            setOnClickListener {
                openUniversalCreditPage(this)
            }
        }
        binding.secondButton.apply {
            setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            setOnClickListener {
                openPensionCreditPage(this)
            }
        }
        binding.fourthButton.apply {
            setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            setOnClickListener {
                openTaxCreditsFormsPage(this)
            }
        }
        binding.firstButton.apply {
            setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            setOnClickListener {
                openTaxCreditsEnquiriesPage(this)
            }
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. Each
        // value is cast to OneShot, and the browser opens only when take() returns a non-null
        // value. The result of take() is then cast to String.
        viewModel.banner.observe(viewLifecycleOwner) {
            (it as OneShot).take()?.let { url ->
                browserService.launchAppUrl(requireContext(), url as String)
            }
        }
    }

    private fun openPensionCreditPage(
        button: SecondaryButton,
    ) {
        // The address goes through the view model's banner, so it reaches the browser only through
        // the observer set up in onViewCreated.
        postEvent("https://www.gov.uk/pension-credit", viewModel.mutableBanner)
        // The accessibility message is set when the view is created and again on each click, so a
        // button carries the open-in-browser hint before it is first pressed.
        button.setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
    }

    private fun openTaxCreditsFormsPage(
        button: SecondaryButton,
    ) {
        postEvent("https://www.gov.uk/government/collections/tax-credits-forms-notes-worksheets-and-checklists", viewModel.mutableBanner)
        button.setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
    }

    private fun openUniversalCreditPage(
        button: SecondaryButton,
    ) {
        postEvent("https://www.gov.uk/universal-credit", viewModel.mutableBanner)
        button.setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
    }

    private fun openTaxCreditsEnquiriesPage(
        button: SecondaryButton,
    ) {
        postEvent("https://www.gov.uk/government/organisations/hm-revenue-customs/contact/tax-credits-enquiries", viewModel.mutableBanner)
        button.setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
    }
}
