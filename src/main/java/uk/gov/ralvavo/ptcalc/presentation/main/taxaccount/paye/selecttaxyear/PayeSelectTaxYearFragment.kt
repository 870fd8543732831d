/*
 * Shows a PAYE tax-year picker that renders the view model's state as either six year buttons or a
 * full-screen shutter error. Taps on the card or on any year button go to the view model through
 * onCurrentYearClicked or selectYear. The view model replies with one-shot events, which the
 * fragment turns into navigation calls by destination id. When the screen is first viewed, the
 * fragment logs it to the event and audit clients, and it logs a notification as well when an
 * outstanding receivable is reported.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import extensions.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.events2.OneShot
import app.paye.selecttaxyear.PayeSelectTaxYearViewModel
import app.paye.selecttaxyear.PayeSelectTaxYearViewModelFactory
import app.paye.selecttaxyear.SuccessState
import app.paye.selecttaxyear.UnavailableState
import app.text.TextResource
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentPayeSelectTaxYearBinding

/**
 * The annotation lets Hilt generate the Hilt_ base class this extends and inject viewModelFactory
 * before the fragment uses it.
 */
@AndroidEntryPoint
class PayeSelectTaxYearFragment : Hilt_PayeSelectTaxYearFragment() {

    @Inject
    lateinit var viewModelFactory: PayeSelectTaxYearViewModelFactory

    /**
     * The view model is created lazily on first access, so the injected factory is already set by
     * the time this lambda reads it.
     */
    private val viewModel by viewModels<PayeSelectTaxYearViewModel> { viewModelFactory }
    private var binding: FragmentPayeSelectTaxYearBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentPayeSelectTaxYearBinding.inflate(
            inflater,
            container,
            false,
        )
        // Tying data binding to the view lifecycle means layout expressions stop observing once
        // the view is destroyed, even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Both clients always record the screen view, and the underpayment notification is logged to
     * each client only when hasOutstandingReceivable(null) returns true.
     */
    override fun onInitialScreenView() {
        with(viewModel) {
            val hasUnderpayment = taxYearSelection.hasOutstandingReceivable(null)
            clients.eventClient.logScreenView("paye select tax year")
            clients.auditClient.logScreenView("PayeSelectTaxYear")
            if (hasUnderpayment) {
                clients.eventClient.logItemShown(
                    "simple assessment underpayment",
                    "notification",
                    "paye select tax year",
                )
                clients.auditClient.logItemSelected(
                    "pelriZoUnderpayment",
                    "notification",
                    "payeSelectTaxYear",
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The content-description string resource takes the header and description resources
            // as its arguments, so a screen reader announces the whole card as one control.
            val headerContentDescription = TextResource(
                R.string.paye_payment_history_button_content_desc,
                listOf(R.string.paye_summary_card_header, R.string.paye_summary_card_description),
            ).toText(requireContext())
            cardView.contentDescription = headerContentDescription
            // Tapping the card does the same thing as tapping the current-year cancelButton below,
            // since both call onCurrentYearClicked.
            cardView.setOnClickListener { viewModel.onCurrentYearClicked() }
        }

        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and receives the latest state again after the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SuccessState -> with(binding) {
                    // The scroll view and the error view are always toggled as a pair, so only one
                    // of them is visible for each state.
                    incomeTaxHistoryContentScrollView.isVisible = true
                    includedDetails.fullScreenError.isVisible = false

                    // Current Year
                    cancelButton.apply {
                        // The button's own context resolves the text, while the years minus one
                        // and minus two use requireContext; both resolve the same resources.
                        text = state.currentYearButton.buttonText.toText(context)
                        setOnClickListener { viewModel.onCurrentYearClicked() }
                    }

                    // Current Year - 1
                    bindPreviousYearButton(
                        isSaEligible = state.currentYearMinusOneButton.isUnderpayment,
                        saButton = previousYearZalneTixButton1,
                        underpaymentContainer = previousYearZalneTixButton1Underpayment,
                        underpaymentMultilineTextView = previousYearZalneTixButton1UnderpaymentText,
                        nonSaText = state.currentYearMinusOneButton.buttonText.toText(requireContext()),
                        nonSaYear = state.currentYearMinusOneButton.year,
                    )

                    // Current Year - 2
                    bindPreviousYearButton(
                        isSaEligible = state.currentYearMinusTwoButton.isUnderpayment,
                        saButton = previousYearZalneTixButton2,
                        underpaymentContainer = previousYearZalneTixButton2Underpayment,
                        underpaymentMultilineTextView = previousYearZalneTixButton2UnderpaymentText,
                        nonSaText = state.currentYearMinusTwoButton.buttonText.toText(requireContext()),
                        nonSaYear = state.currentYearMinusTwoButton.year,
                    )

                    // Current Year - 3
                    state.currentYearMinusThreeButton.let { uiModel ->
                        firstActionButton.apply {
                            // The years minus three to minus five have no underpayment variant and
                            // always appear as plain action buttons bound to their own year.
                            text = uiModel.buttonText.toText(context)
                            setOnClickListener { viewModel.selectYear(uiModel.year) }
                        }
                    }

                    // Current Year - 4
                    state.currentYearMinusFourButton.let { uiModel ->
                        secondActionButton.apply {
                            text = uiModel.buttonText.toText(context)
                            setOnClickListener { viewModel.selectYear(uiModel.year) }
                        }
                    }

                    // Current Year - 5
                    state.currentYearMinusFiveButton.let { uiModel ->
                        thirdActionButton.apply {
                            text = uiModel.buttonText.toText(context)
                            setOnClickListener { viewModel.selectYear(uiModel.year) }
                        }
                    }
                }

                is UnavailableState -> with(binding) {
                    // This reverses the success branch, hiding the year list and showing the
                    // shutter title and body.
                    incomeTaxHistoryContentScrollView.isVisible = false
                    includedDetails.fullScreenError.isVisible = true
                    includedDetails.statusView.title =
                        includedDetails.statusView.context.getString(R.string.general_shutter_title)
                    includedDetails.statusView.body = getString(R.string.general_shutter_body_p1)
                }
            }
        }

        // Each OneShot's content is cast as a nullable Destination, so when take() yields null,
        // run is skipped and no navigation happens.
        viewModel.exposedEvents.observe(viewLifecycleOwner) { event ->
            ((event as OneShot).take() as Destination?)
                ?.run {
                    val navController = findNavController()

                    // Because the when has only an else branch, every destination is handled the
                    // same way, with no arguments or nav options.
                    when (this) {
                        // Every destination navigates by its action id
                        // with no arguments or options.
                        else -> navController.navigate(destinationId, null, null)
                    }
                }
        }
    }

    /**
     * Exactly one of the two controls for a previous year is made visible: the underpayment
     * container when isSaEligible is true, otherwise the plain button. Both controls select
     * nonSaYear. Each branch also hides the other control, so a button left from an earlier state
     * does not stay on screen after the state changes.
     */
    private fun bindPreviousYearButton(
        isSaEligible: Boolean,
        saButton: SecondaryButton,
        underpaymentContainer: LinearLayout,
        underpaymentMultilineTextView: TextView,
        nonSaText: String,
        nonSaYear: Int,
    ) {
        if (isSaEligible) {
            saButton.isVisible = false
            underpaymentContainer.apply {
                isVisible = true

                // The text goes on the inner TextView, while the click listener sits on the whole
                // container, so the full row can be tapped.
                underpaymentMultilineTextView.text = nonSaText
                setOnClickListener {
                    viewModel.selectYear(nonSaYear)
                }
            }
        } else {
            saButton.isVisible = true
            underpaymentContainer.isVisible = false

            saButton.apply {
                text = nonSaText
                setOnClickListener {
                    viewModel.selectYear(nonSaYear)
                }
            }
        }
    }
}
