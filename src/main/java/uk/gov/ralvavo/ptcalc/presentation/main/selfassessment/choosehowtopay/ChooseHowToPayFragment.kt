/*
 * Shows a screen for choosing a payment method, with two tappable summary rows and a link, and
 * passes every tap to ChooseHowToPayViewModel. The fragment observes the view model's LiveData
 * streams for navigation, browser launches, error-driven navigation and the toolbar progress
 * indicator. A service-state stream switches between the scrolling content and a full-screen error
 * layout, whose retry button calls back into the view model. The viewModels delegate reads
 * viewModelFactory only when viewModel is first accessed, so injection must have run by then.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.choosehowtopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import browser.BrowserService
import delegates.autoCleared
import errors.ErrorDialog
import exceptions.ExceptionInfo
import factory.ViewModelFactory
import javax.inject.Inject
import navigation.navigateSafe
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.components.organism.summary.SummaryRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentChooseHowToPayBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import viewstate.ErrorState
import viewstate.ExceptionState
import viewstate.Loading

class ChooseHowToPayFragment : LocalisedFragment() {

    override fun injectDependencies() {
        App.component(requireContext()).inject(this)
    }

    /**
     * Assigned in onCreateView through autoCleared, so it must not be read before the view is
     * inflated.
     */
    private var binding: FragmentChooseHowToPayBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: ChooseHowToPayViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var browserService: BrowserService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseHowToPayBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle rather than the fragment stops layout-bound LiveData from
        // updating a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.screenName("payment method")
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner are removed with the view, and the ?.let skips the
        // action whenever getContentIfNotHandled returns null.
        viewModel.destinationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { findNavController().navigate(it.resId) }
        }
        viewModel.onLaunchViewEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { browserService.launchLink(requireActivity(), it) }
        }

        // Loading shows the content and hides the error layout rather than showing a spinner,
        // because progress is driven separately by progressEvent on the toolbar.
        viewModel.serviceStateLiveDataScheduler.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> showContent()
                is ErrorState -> showError(state.errorDialog)
                is ExceptionState -> showExceptionState(state.exceptionInfo)
            }
        }

        viewModel.onFetchNotifiedPaymentDeferralsErrorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { findNavController().navigateSafe(it.destinationId) }
        }

        viewModel.progressEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                (requireActivity() as MainActivity).getToolbar().progress.isVisible = it
            }
        }

        // Each row gets a single-column label built by setRowText.
        with(binding) {
            setRowText(directDebitAndCardPaymentsRow, R.string.choose_how_to_pay_direct_debit_and_card_payments)
            setRowText(bankDetailsRow, R.string.choose_how_to_pay_bank_details)
        }

        binding.otherWaysToPayLink.setOnClickListener {
            viewModel.onOtherWaysToPayClicked()
        }

        binding.directDebitAndCardPaymentsRow.setOnClickListener {
            viewModel.onDirectDebitAndCardPaymentsClicked()
        }

        binding.bankDetailsRow.setOnClickListener {
            viewModel.onBankDetailsClicked()
        }

        // Retry goes to the view model, which is expected to emit a new service state that shows
        // or hides the error layout.
        binding.errorLayout.errorButton.setOnClickListener {
            viewModel.onTryAgainClick()
        }
    }

    private fun showContent() {
        with(binding) {
            scrollView.isVisible = true
            errorLayout.fullScreenError.isVisible = false
        }
    }

    private fun showError(errorDialog: ErrorDialog) {
        binding.apply {
            scrollView.isVisible = false
            errorLayout.apply {
                fullScreenError.isVisible = true
                errorStatus.setTitle(getString(errorDialog.title))
                errorStatus.setBody(getString(errorDialog.body))
                errorButton.apply {
                    // GONE rather than INVISIBLE means the hidden button takes no space; its text
                    // is still set from buttonText either way.
                    visibility = if (errorDialog.isButtonVisible) View.VISIBLE else View.GONE
                    text = getString(errorDialog.buttonText)
                }
            }
        }
    }

    /**
     * Unlike showError, this leaves the retry button's visibility and text as the last call set
     * them, and it resolves title and body through asString instead of getString.
     */
    private fun showExceptionState(exceptionInfo: ExceptionInfo) {
        with(binding) {
            scrollView.isVisible = false
            errorLayout.run {
                fullScreenError.isVisible = true
                errorStatus.setTitle(exceptionInfo.title.asString(requireContext()))
                errorStatus.setBody(exceptionInfo.body.asString(requireContext()))
            }
        }
    }

    /**
     * Replaces any existing rows in summaryRowView with one MultiColumnRowView whose first column
     * holds the resolved string.
     */
    private fun setRowText(summaryRowView: SummaryRowView, @StringRes text: Int) {
        val singleRow = MultiColumnRowView(requireContext()).apply {
            setText1(getString(text))
        }

        summaryRowView.setRows(mutableListOf(singleRow))
    }
}
