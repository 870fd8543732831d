/*
 * Shows a user's next child and working tax credit payments in two headline cards, driven by the
 * view model's state LiveData. After the binding is inflated, onViewCreated observes state to fill
 * the cards, toggle the empty view and show the view-more button, and observes error events to
 * navigate to the upcoming payments screen. The view-more click records frequency texts before
 * asking the view model to show upcoming payments. onResume re-tracks future payment availability
 * from the current state after the first resume.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import dates.toTextResource
import extensions.autoCleared
import app.text.TextResource
import app.events2.OneShot
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView
import uk.gov.ralvavo.ptcalc.R
import app.databinding.HeadlineBindingBase3 as FragmentTaxCreditsNextPaymentsBinding
import javax.inject.Inject

@Keep
@AndroidEntryPoint
class TaxCreditsNextPaymentsFragment : Hilt_TaxCreditsNextPaymentsFragment() {

    @Inject
    lateinit var viewModelFactory: TaxCreditsNextPaymentsViewModelFactory

    private val viewModel: TaxCreditsNextPaymentsViewModel by viewModels { viewModelFactory }

    override fun onInitialScreenView() = Unit

    private var binding: FragmentTaxCreditsNextPaymentsBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaxCreditsNextPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Skips tracking when wasRestartedForConfigChange is set, so a recreated fragment does not
        // record another view.
        if (!wasRestartedForConfigChange) {
            with(viewModel) {
                // The first resume only sets the flag; later resumes track again.
                if (hasFuturePayments) {
                    (state.value as TaxCreditsViewState.ViewState?)?.let { trackFuturePaymentsAvailability(it.isViewMorePaymentsVisible) }
                } else {
                    hasFuturePayments = true
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.nationalInsuranceViewPaymentsButton.setOnClickListener {
            onViewMoreClicked(it)
        }
        viewModel.state.observe(viewLifecycleOwner) {
            // Every emitted state must be a ViewState; any other subtype throws a
            // ClassCastException here.
            it as TaxCreditsViewState.ViewState
            // The empty view shows only when both credits are null; with only the working credit
            // present it stays hidden and just the second card appears.
            binding.nationalInsuranceFragment.isVisible = it.childTaxCredit == null && it.workingTaxCredit == null
            setupHeadlineCard(binding.firstHeadlineCard, binding.firstTvBody, it.childTaxCredit)
            setupHeadlineCard(binding.secondHeadlineCard, binding.secondTvBody, it.workingTaxCredit)
            binding.payeDetailsFragment.isVisible = it.isViewMorePaymentsVisible
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Navigation happens only when take() yields a value for this event.
            if ((it as OneShot).take() != null) {
                findNavController().navigate(R.id.action_taxCreditsNextPaymentsFragment_to_taxCreditsUpcomingPaymentsFragment)
            }
        }
    }

    /**
     * A null viewState hides the card; the body text is written only when paymentDate exists,
     * otherwise the text view keeps whatever it held.
     */
    private fun setupHeadlineCard(headlineCardView: HeadlineCardView, headlineCardTextView: TextView, viewState: TaxCreditPaymentViewState?) {
        headlineCardView.isVisible = viewState != null
        viewState?.let {
            headlineCardView.setTitle(headlineCardView.context.getString(it.title))
            headlineCardView.setHeadline(it.amount)
            headlineCardView.setHeadlineContentDescription(it.amountContentDescription)
        }
        viewState?.paymentDate?.let { data ->
            val text = if (data.paymentDateText != null && data.paymentFrequency != null) {
                // When both a date template and a frequency exist, the formatted date and the
                // resolved frequency become the template's two arguments; otherwise only the
                // formatted date is shown.
                TextResource(
                    data.paymentDateText,
                    listOf(
                        data.paymentDate.toTextResource().toText(requireContext()),
                        data.paymentFrequency.resolve(requireContext())
                    )
                )
            } else {
                data.paymentDate.toTextResource()
            }
            headlineCardTextView.text = text.toText(requireContext())
        }
    }

    private fun onViewMoreClicked(view: View) {
        // A missing summary yields (null, null), so tracking still runs without frequency texts.
        val (childFrequencyText, workingFrequencyText) = viewModel.taxCredits?.taxCreditsSummary?.let {
            it.childTaxCredit?.frequencyText to it.workingTaxCredit?.frequencyText
        } ?: (null to null)

        // Frequency resource ids are resolved to strings before tracking; a null id stays null.
        viewModel.trackViewMore(childFrequencyText?.let { getString(it) }, workingFrequencyText?.let { getString(it) })

        // Tracking is recorded before the view model is asked to show upcoming payments.
        viewModel.showTaxCreditsUpcomingPayments()
    }
}
