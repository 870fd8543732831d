/*
 * Shows the help screen for a missing payment. Four rows show fixed bank details from common
 * string resources, and a fifth shows the payment reference from the view model's state events.
 * Each row's third text gets a click action through a BankDetailsClickListener with an index: 0
 * for the reference, and 1 to 4 for the account name, sort code, account number and account type.
 * Any navigation event shows a short copied-to-clipboard message on older Android versions.
 * Analytics and audit events are recorded on first view.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmissing

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import extensions.autoCleared
import ixradex.bankdetails.BankDetailsClickListener
import ixradex.bankdetails.PaymentMissingViewModel
import ixradex.bankdetails.PaymentMissingViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import formatting.toTalkback as asLongDigitString
import util.logAuditEvent as trackEvent
import com.google.android.material.snackbar.Snackbar as MessageBar
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.common.R as commonR
import app.databinding.MultiRowBaseBinding as FragmentFenteLinPaymentMissingBinding

@AndroidEntryPoint
internal class FenteLinPaymentMissingFragment : Hilt_FenteLinPaymentMissingFragment() {

    @Inject lateinit var viewModelFactory: PaymentMissingViewModelFactory
    val viewModel: PaymentMissingViewModel by viewModels { viewModelFactory }
    private var binding: FragmentFenteLinPaymentMissingBinding by autoCleared()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFenteLinPaymentMissingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.reportEvent("hts help payment missing", "hts help payment missing")
        viewModel.analytics.auditClient.trackEvent("IxraDex", "helpPaymentMissingShown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let { binding ->
            binding.firstRow.apply {
                setText3(getString(commonR.string.constants_hts_bank_details_account_name))
                setText3ClickAction(getString(commonR.string.hts_help_payment_details_account_name_click_description), BankDetailsClickListener(this@FenteLinPaymentMissingFragment, 1))
            }

            // Row names don't follow the order of the details: fifthRow holds the sort code with
            // index 2, and fourthRow is kept for the reference.
            binding.fifthRow.apply {
                setText3(getString(commonR.string.constants_hts_bank_details_sort_code))
                setText3ClickAction(getString(commonR.string.hts_help_payment_details_sort_code_click_description), BankDetailsClickListener(this@FenteLinPaymentMissingFragment, 2))
            }

            binding.secondRow.apply {
                setText3(getString(commonR.string.constants_hts_bank_details_account_number))
                // The content description is built from the same string through asLongDigitString.
                // Accessibility services read that form, while the visible text stays the plain
                // account number.
                setText3ContentDescription(getString(commonR.string.constants_hts_bank_details_account_number).asLongDigitString())
                setText3ClickAction(getString(commonR.string.hts_help_payment_details_account_number_click_description), BankDetailsClickListener(this@FenteLinPaymentMissingFragment, 3))
            }

            binding.thirdRow.apply {
                setText3(getString(commonR.string.constants_hts_bank_details_account_type))
                setText3ClickAction(getString(commonR.string.hts_help_payment_details_account_type_click_description), BankDetailsClickListener(this@FenteLinPaymentMissingFragment, 4))
            }
        }

        // The reference row is filled only here, so its text, content description and click action
        // wait for the first emission. Each emission sets all three again and makes a new
        // listener.
        viewModel.stateEvents.observe(this.viewLifecycleOwner) {
            binding.fourthRow.apply {
                setText3(it.reference)
                setText3ContentDescription(it.contentDescription)
                setText3ClickAction(getString(commonR.string.hts_help_payment_details_payment_reference_click_description), BankDetailsClickListener(this@FenteLinPaymentMissingFragment, 0))
            }
        }

        // The emitted value is never read: any event leads to the message, and only the version
        // check below can stop it.
        viewModel.navigationEventsView.observe(this.viewLifecycleOwner) {
            // The copied message is only shown up to API 32
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                // From API 33 the system shows its own clipboard confirmation, so this bar would
                // repeat it there.
                MessageBar.make(binding.root, commonR.string.general_copiedtoclipboard, MessageBar.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
