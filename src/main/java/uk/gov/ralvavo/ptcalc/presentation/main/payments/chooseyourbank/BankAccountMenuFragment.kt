/*
 * Shows the accounts of the current mobile payment's bank as a bottom sheet of buttons and turns
 * taps into intents on the shared view model. The binding is inflated in onCreateView, filled in
 * onViewCreated, and the dialog opens expanded.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment
import app.databinding.LinearActionBinding as FragmentBankAccountMenuBinding
import extensions.autoCleared

@AndroidEntryPoint
class BankAccountMenuFragment : Hilt_BankAccountMenuFragment() {

    private var binding: FragmentBankAccountMenuBinding by autoCleared()
    /**
     * Shared with the bank choice beneath (its back stack entry's), so account taps and back go to
     * the same view model the bank choice uses.
     */
    private val viewModel: ChooseYourBankViewModel by navGraphViewModels(uk.gov.ralvavo.ptcalc.R.id.bankFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No container is passed, so the root is inflated unattached and the dialog hosts it.
        binding = FragmentBankAccountMenuBinding.inflate(LayoutInflater.from(context))
        // Data-bound expressions in the layout then follow the view's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val contentLayout = binding.contentLayout
        // Clearing first means a rebuilt view never shows stale or duplicate account buttons.
        contentLayout.removeAllViews()

        // A null state gives no buttons; a non-null state of another type throws here.
        val mobilePayment = viewModel.paymentState.state as MobilePayment?
        mobilePayment?.bank?.accounts?.forEach { bankAccount ->
            val button = SecondaryButton(view.context).apply {
                // Buttons follow the accounts' list order, so two accounts give two buttons, each
                // labelled with its own name.
                text = bankAccount.name
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                setOnClickListener { viewModel.onIntentReceived(ChooseYourBankIntent.OpenBankAccountDetails(bankAccount)) }
            }
            contentLayout.addView(button)
        }

        binding.actionButton.setOnClickListener { viewModel.onIntentReceived(ChooseYourBankIntent.BackToCurrentPayment) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the fragment's theme keeps the sheet styled like its other dialogs.
        return BottomSheetDialog(requireContext(), theme)
            .also { dialog ->
                // Show the sheet fully expanded straight away
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
    }
}
