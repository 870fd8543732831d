/*
 * Shows the bank details used for payments, read from string resources, and a payment reference
 * observed from the view model, with a click action on each value. onCreateView inflates and
 * stores the binding, and onViewCreated then fills the rows, sets the listeners and starts three
 * observers on the view lifecycle. Card taps write a OneShot destination into the view model. The
 * referenceStateView observer takes any pending destination and navigates to its actionId, and
 * does nothing when take() yields null. Copy events show a snackbar only up to API 32.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentdetails

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.clipboard.ShareIntents
import extensions.autoCleared
import app.events2.OneShot
import util.logAuditEvent as reportEventFirebase
import formatting.toTalkback as toContentDescription
import javax.inject.Inject
import app.paymentreference.PaymentReference
import app.paymentreference.PaymentReferenceViewModel
import app.paymentreference.PaymentReferenceViewModelFactory as PaymentReferenceViewModel_AssistedFactory
import com.google.android.material.snackbar.Snackbar
import uk.gov.ralvavo.ptcalc.common.R
import app.databinding.MultiColumnRowsBinding as FragmentFenteLinPaymentDetailsBinding

/*
 * Displays payment details with ability to copy them to the clipboard
 */
class FenteLinPaymentDetailsFragment : Hilt_FenteLinPaymentDetailsFragment() {

    /**
     * Used by the viewModels delegate below, so it must be injected before viewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: PaymentReferenceViewModel_AssistedFactory

    @Inject
    lateinit var shareService: ShareIntents

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes.
     */
    val viewModel: PaymentReferenceViewModel by viewModels { viewModelFactory }
    var binding: FragmentFenteLinPaymentDetailsBinding by autoCleared()

    /**
     * Reports the screen as shown to two separate clients, the analytics client with screen names
     * and the audit client with an IxraDex event.
     */
    override fun onInitialScreenView() {
        viewModel.analytics.apply {
            reportEvent(
                    "hts help payment details",
                    "hts payment details"
            )
            auditClient.reportEventFirebase(
                    "IxraDex",
                    "helpPaymentDetailsShown"
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        return FragmentFenteLinPaymentDetailsBinding.inflate(inflater, container, false)
                .also { binding = it }.run {
                    // Ties data-bound LiveData updates to the view's lifecycle rather than the
                    // fragment's, so they stop when the view is destroyed.
                    lifecycleOwner = viewLifecycleOwner
                    root
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The row numbers do not follow screen order: row1 is account name, row5 sort code, row2
        // account number, row3 account type and row4 the payment reference. Each listener gets a
        // distinct index, 0 for the reference and 1 to 5 for the others.
        binding.apply {
            // Assign click listeners for data field and action buttons
            with(getString(ACCOUNT_NAME)) {
                row1.setText3(this)
                row1.setText3ClickAction(
                        getString(R.string.hts_help_payment_details_account_name_click_description),
                        PaymentDetailsClickListener(this@FenteLinPaymentDetailsFragment, 1)
                )
            }
            with(getString(SORT_CODE)) {
                row5.setText3(this)
                row5.setText3ClickAction(
                        getString(R.string.hts_help_payment_details_sort_code_click_description),
                        PaymentDetailsClickListener(this@FenteLinPaymentDetailsFragment, 2)
                )
            }
            with(getString(ACCOUNT_NUMBER)) {
                row2.setText3(this)
                // Only the account number row overrides its spoken text, using
                // toContentDescription on the same string.
                row2.setText3ContentDescription(getString(ACCOUNT_NUMBER).toContentDescription())
                row2.setText3ClickAction(
                        getString(R.string.hts_help_payment_details_account_number_click_description),
                        PaymentDetailsClickListener(this@FenteLinPaymentDetailsFragment, 3)
                )
            }
            with(getString(ACCOUNT_TYPE)) {
                row3.setText3(this)
                row3.setText3ClickAction(
                        getString(R.string.hts_help_payment_details_account_type_click_description),
                        PaymentDetailsClickListener(this@FenteLinPaymentDetailsFragment, 4)
                )
            }
            // The action button shares the listener class, with index 5.
            button.setOnClickListener(PaymentDetailsClickListener(this@FenteLinPaymentDetailsFragment, 5))

            // View how much you can pay
            card1.setOnClickListener {
                // Wrapping the destination in OneShot lets the observer consume it once, so a
                // re-delivered value does not navigate again.
                viewModel.referenceState.value =
                        OneShot(PaymentReferenceViewModel.Destination.AMOUNT_YOU_CAN_PAY_IN)
            }

            // Navigate to hts-payment-timing screen
            card2.setOnClickListener {
                viewModel.referenceState.value =
                        OneShot(PaymentReferenceViewModel.Destination.PAYMENT_TIMING)
            }

            // Display payment reference number and set click listener
            viewModel.referenceLiveData.observe(viewLifecycleOwner) { paymentReference: PaymentReference ->
                row4.setText3(paymentReference.reference)
                // The spoken text comes from the PaymentReference itself, not from the displayed
                // reference.
                row4.setText3ContentDescription(paymentReference.contentDescription)
                // A new listener is attached each time the reference emits, replacing the previous
                // one.
                row4.setText3ClickAction(
                        getString(R.string.hts_help_payment_details_payment_reference_click_description),
                        PaymentDetailsClickListener(
                                this@FenteLinPaymentDetailsFragment, 0
                        )
                )
            }

            // Show "copied to clipboard" snackbar on Android 12L and older
            viewModel.copyEventStateView.observe(viewLifecycleOwner) {
                // S_V2 is API 32. From Android 13 the system shows its own clipboard confirmation,
                // so a snackbar there would duplicate it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                    // Reading binding here is only reached while the view lifecycle is active,
                    // because the observer is bound to viewLifecycleOwner.
                    Snackbar.make(binding.root, R.string.general_copiedtoclipboard, Snackbar.LENGTH_SHORT).show()
            }

            // Navigate to the chosen destination
            viewModel.referenceStateView.observe(viewLifecycleOwner) {
                (it.take() as PaymentReferenceViewModel.Destination?)?.let { destination -> findNavController().navigate(destination.actionId, null, null) }
            }
        }
    }

    companion object {
        @JvmField val ACCOUNT_NAME = R.string.constants_hts_bank_details_account_name
        @JvmField val SORT_CODE = R.string.constants_hts_bank_details_sort_code
        @JvmField val ACCOUNT_NUMBER = R.string.constants_hts_bank_details_account_number
        @JvmField val ACCOUNT_TYPE = R.string.constants_hts_bank_details_account_type
    }
}
