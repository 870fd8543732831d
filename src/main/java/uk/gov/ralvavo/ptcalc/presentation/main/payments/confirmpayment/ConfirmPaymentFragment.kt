/*
 * Drives the confirm-payment screen: it shows whatever payment result the view model publishes and
 * sends button taps back out. The confirm, cancel and error-retry buttons all use
 * ConfirmPaymentClickListener, told apart by the codes 0, 1 and 2. mutablePaymentResult switches
 * between two layouts: the detail rows in scrollContainer and the status panel in paymentModel.
 * Each of the three handled states shows one layout and hides the other. Navigation, browser links
 * and success dialogs arrive as OneShot values, and the fragment acts only when take() returns
 * non-null. onCreateView sets the binding first, and then onViewCreated registers every observer
 * against viewLifecycleOwner.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MultiRowContentBinding as FragmentConfirmPaymentBinding
import extensions.autoCleared
import app.util.DateUtils
import app.payment.status.toSpokenDate
import app.dialogs.SuccessDisplay
import app.events2.OneShot
import javax.inject.Inject
import dialogs.showNavigationMessageDialog
import payments.state.ErrorState
import payments.state.PaymentsViewModelFactory
import payments.state.ShutteredState
import payments.state.SuccessState
import app.text.TextResource
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R.string
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class ConfirmPaymentFragment : Hilt_ConfirmPaymentFragment() {

    @Inject
    lateinit var viewModelFactory: PaymentsViewModelFactory

    /**
     * This service is used only when mutableDialog delivers a link string.
     */
    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * The binding is assigned in onCreateView, and every later read is in onViewCreated or in
     * observers tied to viewLifecycleOwner, so all reads fall inside the view's lifetime.
     */
    private var binding: FragmentConfirmPaymentBinding by autoCleared()

    /**
     * The view model is built lazily from viewModelFactory on first read, so the factory must
     * already be injected by then.
     */
    val viewModel: ConfirmPaymentViewModel by viewModels { viewModelFactory }

    override fun onInitialScreenView() {
        // The same screen is logged under two names: "confirm payment" for event analytics and
        // "confirmPayment" for the audit client.
        with(viewModel.analytics) {
            eventAnalyticsClient.logScreenView("confirm payment")
            auditClient.logScreenView("confirmPayment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentConfirmPaymentBinding.inflate(inflater, container, false)
        // This lets bound LiveData expressions in the layout update for as long as the view
        // exists, following the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attach the button listeners and other attributes
        binding.confirmButton.apply {
            // Code 0 marks a confirm tap. The cancel button passes 1 and the error panel's retry
            // button passes 2, each with this fragment.
            setOnClickListener(ConfirmPaymentClickListener(this@ConfirmPaymentFragment, 0))
            // This gives the confirm button its own spoken description from a string resource.
            setAccessibilityMessage(getString(string.sa_confirm_payment_confirm_button_content_description))
        }

        binding.cancelButton.setOnClickListener(ConfirmPaymentClickListener(this@ConfirmPaymentFragment, 1))

        with(viewModel) {

            loading.observe(viewLifecycleOwner) { loading ->
                with((requireActivity() as MainActivity).toolbarWithProgressForTests) {
                    // The cast requires the host activity to be MainActivity, or it throws
                    // ClassCastException. Comparing with == true makes a null value hide the
                    // progress indicator, just as false does.
                    progress.isVisible = loading == true
                }
            }


            mutablePaymentResult.observe(viewLifecycleOwner) {
                when (it) {

                    is SuccessState -> {

                        // On success the status panel is hidden and the detail rows are shown. The
                        // error and shutter branches do the reverse.
                        binding.paymentModel.scrollView.visibility = View.GONE
                        binding.scrollContainer.visibility = View.VISIBLE

                        // This block only sets amountRow as the receiver. The bank, reference and
                        // amount rows below open their own with(binding...) blocks, so their
                        // setters act on those rows and not on amountRow.
                        with (binding.amountRow) {

                            val paymentDate = it.futureDate

                            // The date row is shown only when futureDate is set. If futureDate is
                            // null, the row is hidden and its text and description are not
                            // updated.
                            isVisible = paymentDate != null

                            paymentDate?.let { pd ->

                                setText3(pd.toText(requireContext()))

                                // Every row builds its description from the same two-argument
                                // template, a heading resource and then the value, so a screen
                                // reader speaks the heading and the value together.
                                setWholeRowContentDescription(
                                    TextResource(
                                        string.paye_income_row_content_description,
                                        listOf(
                                            string.mobile_payments_confirmation_date_paid,
                                            pd
                                        )
                                    ).toText(requireContext())
                                )
                            }

                            val bankName = it.bankName

                            with(binding.recentPaymentsRow) {

                                setText3(bankName)

                                setWholeRowContentDescription(
                                    TextResource(
                                        string.paye_income_row_content_description,
                                        listOf(
                                            string.sa_confirmpayment_confirmthispayment_bank_subheading,
                                            bankName
                                        )
                                    ).toText(requireContext())
                                )
                            }

                            val reference = it.paymentDisplayReference

                            with(binding.referenceRow) {

                                setText3(reference)

                                // The spoken description passes the reference through
                                // toSpokenDate, while the visible text shows the reference as it
                                // is.
                                setWholeRowContentDescription(
                                    TextResource(
                                        string.paye_income_row_content_description,
                                        listOf(
                                            string.sa_confirmpayment_confirmthispayment_reference_subheading,
                                            toSpokenDate(reference)
                                        )
                                    ).toText(requireContext())
                                )
                            }


                            val rawDouble = it.amount

                            // The visible amount comes from DateUtils.formatAmount. The spoken
                            // description below uses formatting.DateUtils.amountDescription on the
                            // same raw value, so what is shown and what is spoken can differ.
                            val formatContent = DateUtils.formatAmount(rawDouble)

                            with(binding.paidByRow) {

                                setText3(formatContent)

                                setWholeRowContentDescription(
                                    TextResource(
                                        string.paye_income_row_content_description,
                                        listOf(
                                            string.sa_confirmpayment_confirmthispayment_amount_subheading,
                                            formatting.DateUtils.amountDescription(rawDouble)
                                        )
                                    ).toText(requireContext())
                                )
                            }


                            // An empty profileEmail selects the no-email wording. Any non-empty
                            // address is inserted into the has-email text.
                            val hasEmail = viewModel.taxTypeProvider.profileEmail.isNotEmpty()

                            binding.bodyText.text = if (hasEmail) {
                                TextResource(
                                    string.sa_confirmpayment_hasemail_text,
                                    viewModel.taxTypeProvider.profileEmail
                                ).toText(requireContext())

                            } else {
                                getString(string.sa_confirmpayment_noemail_text)
                            }
                        }

                    }

                    is ErrorState -> {

                        val errorState = it.error

                        binding.scrollContainer.visibility = View.GONE

                        with(binding.paymentModel) {

                            // The retry listener is attached again each time an error state
                            // arrives.
                            button.setOnClickListener(ConfirmPaymentClickListener(this@ConfirmPaymentFragment, 2))

                            scrollView.visibility = View.VISIBLE

                            // The title and body are string resources named by the error state.
                            val title = getString(errorState.titleRes)

                            statusView.apply {
                                setTitle(title)
                                setBody(getString(errorState.messageRes))
                            }

                            button.apply {
                                // When allowRetry is false the retry button is hidden. When it is
                                // true the button is shown with the label from retryButtonRes.
                                visibility = if (errorState.allowRetry) View.VISIBLE else View.GONE
                                setText(getString(errorState.retryButtonRes))
                            }
                        }
                    }

                    is ShutteredState -> {
                        val shutter = it.state

                        binding.scrollContainer.visibility = View.GONE

                        // Unlike the error branch, this sets only the title and body and leaves
                        // the panel's button as it already was.
                        with(binding.paymentModel) {

                            scrollView.visibility = View.VISIBLE

                            // Here the shutter state supplies the title and message as finished
                            // text, not as resource ids.
                            val title = shutter.title

                            statusView.apply {
                                setTitle(title)
                                setBody(shutter.message)
                            }
                        }
                    }
                }
            }

            // The fragment navigates to the error-with-call-info destination only when take()
            // returns non-null. The taken value itself is not used.
            mutableNavigation.observe(viewLifecycleOwner) {

                (it as OneShot?)?.take()?.let {

                    findNavController().navigate(R.id.action_global_selfAssessmentErrorWithCallInfoFragment)
                }
            }

            mutableDialog.observe(viewLifecycleOwner) {

                // Open the payment link in a browser window
                with((it as OneShot?)?.take() as String?) {

                    // The taken value must be a String or null, because any other type fails the
                    // cast. A non-null String is opened in the browser from the current activity,
                    // and null does nothing.
                    if (this != null) {

                        browserService.openInBrowser(
                            requireActivity(),
                            this
                        )
                    }

                }
            }

            // A taken SuccessDisplay opens a navigation message dialog built from its state,
            // passing true and an empty callback. A null result shows nothing.
            events.observe(viewLifecycleOwner) {

                ((it as OneShot?)?.take() as SuccessDisplay?)?.let { model ->
                    showNavigationMessageDialog(findNavController(), model.state, true) {}
                }
            }
        }
    }
}
