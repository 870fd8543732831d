/*
 * Displays bank transfer details, wiring copy, navigation and retry actions to
 * BankTransferViewModel and rendering its LiveData outputs. The binding is inflated in
 * onCreateView, and onViewCreated then fills the rows and registers observers. The account rows
 * shown depend on the session tax type and on whether the view model has a display reference. Taps
 * either call view model methods or post OneShot destinations, which the destination observer
 * turns into navigation. The result observer switches between the detail scroll view and a status
 * view for errors and shutter states.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.payments.banktransfer.BankTransferFragmentArgs
import app.payments.banktransfer.BankTransferViewModel
import app.payments.banktransfer.BankTransferViewModelFactory
import app.payments.banktransfer.Completed
import app.payments.banktransfer.PaymentError
import app.payments.banktransfer.Shuttered
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.events2.OneShot
import javax.inject.Inject
import app.dialogs.SuccessDisplay
import dialogs.showNavigationMessageDialog
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import app.databinding.BonusBaseBinding as FragmentBankTransferBinding
import app.payment.status.toSpokenDate

@AndroidEntryPoint
class BankTransferFragment : Hilt_BankTransferFragment() {

    /**
     * Injected before viewModel is first read, because the viewModels delegate below asks this
     * factory for the instance lazily.
     */
    @Inject
    lateinit var viewModelFactory: BankTransferViewModelFactory

    private val navArgs: BankTransferFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView, so every binding access in onViewCreated relies on that call
     * having run first.
     */
    private var binding: FragmentBankTransferBinding by autoCleared()

    private val viewModel: BankTransferViewModel by viewModels { viewModelFactory }

    /**
     * The same screen view is logged to two clients, each under a different screen name.
     */
    override fun onInitialScreenView() {
        viewModel.paymentInteractor.eventAnalyticsClient.logScreenView("bank transfer")
        viewModel.paymentInteractor.auditClient.logScreenView("bankTransfer")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBankTransferBinding.inflate(inflater, container, false)
        // The view lifecycle owner is used so that LiveData bound in the layout stops updating
        // when the view is destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without extra content, the inset text and close button are hidden, and the heading's
        // bottom margin is set to a 16 spacing dimension so the gap they leave is closed.
        if (!navArgs.showExtraContent) {
            binding.insetText.visibility = View.GONE
            binding.closeButton.visibility = View.GONE
            (binding.headingText.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                requireContext().resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_16)
        }
        // The close button and the status view's button (below) start the same pay-by-bank flow.
        binding.closeButton.setOnClickListener { viewModel.onPayByBankClicked() }
        // The cards post straight to the view model's destination stream, and the observer
        // registered further down performs the navigation.
        binding.firstCard.setOnClickListener {
            viewModel.mutableDestination.postValue(OneShot(`BankTransferViewModel$Destination`.HOW_LONG_PAYMENTS_TAKE))
        }

        binding.secondCard.setOnClickListener {
            viewModel.mutableDestination.postValue(OneShot(`BankTransferViewModel$Destination`.OVERSEAS_PAYMENTS))
        }

        binding.viewModelLink.button.setOnClickListener { viewModel.onPayByBankClicked() }

        // Tax type and reference are read once, so the rows reflect the session as it was when the
        // view was created.
        val currentTaxType = viewModel.sessionRepository.getSessionTaxType()
        val paymentReference = viewModel.displayReference
        // Only self assessment shows the primary card with its account name, sort code, number and
        // optional reference rows.
        if (currentTaxType == MobilePaymentTaxType.SELF_ASSESSMENT) {
            binding.headingText.isVisible = true
            binding.primaryCard.isVisible = true
            binding.firstRow.apply {
                setText3("HMRC Cumbernauld")
                setText3ClickAction(getString(R.string.sa_bank_transfer_account_name_copy_description)) {
                    viewModel.onCopyClicked("HMRC Cumbernauld")
                }
            }
            binding.fourthRow.apply {
                setText3("08 32 10")
                setText3ClickAction(getString(R.string.sa_bank_transfer_sort_code_copy_description)) {
                    viewModel.onCopyClicked("08 32 10")
                }
            }
            binding.secondRow.apply {
                setText3("12001039")
                // The spoken content description replaces the raw digits for screen readers, and
                // the copy action still copies the literal number.
                setText3ContentDescription(toSpokenDate("12001039"))
                setText3ClickAction(getString(R.string.sa_bank_transfer_account_number_copy_description)) {
                    viewModel.onCopyClicked("12001039")
                }
            }
            // The reference row is made visible only when a display reference exists; otherwise it
            // keeps its layout default.
            if (paymentReference != null) {
                binding.thirdRow.apply {
                    isVisible = true
                    setText3(paymentReference)
                    setText3ContentDescription(toSpokenDate(paymentReference))
                    setText3ClickAction(getString(R.string.sa_bank_transfer_payment_reference_copy_description)) {
                        viewModel.onCopyClicked(paymentReference)
                    }
                }
            }
        }

        // Rows five to eight are filled for every tax type.
        binding.row5.apply {
            setText3("HMRC Shipley")
            setText3ClickAction(getString(R.string.sa_bank_transfer_account_name_copy_description)) {
                viewModel.onCopyClicked("HMRC Shipley")
            }
        }
        binding.row8.apply {
            setText3("08 32 10")
            setText3ClickAction(getString(R.string.sa_bank_transfer_sort_code_copy_description)) {
                viewModel.onCopyClicked("08 32 10")
            }
        }
        binding.row6.apply {
            setText3("12001020")
            setText3ContentDescription(toSpokenDate("12001020"))
            setText3ClickAction(getString(R.string.sa_bank_transfer_account_number_copy_description)) {
                viewModel.onCopyClicked("12001020")
            }
        }
        if (paymentReference != null) {
            binding.row7.apply {
                isVisible = true
                setText3(paymentReference)
                setText3ContentDescription(toSpokenDate(paymentReference))
                setText3ClickAction(getString(R.string.sa_bank_transfer_payment_reference_copy_description)) {
                    viewModel.onCopyClicked(paymentReference)
                }
            }
        }

        // Any emission on navigation shows the snackbar, whatever its value.
        viewModel.navigation.observe(viewLifecycleOwner) {
            // The copied-to-clipboard confirmation is only shown up to API 32
            if (Build.VERSION.SDK_INT <= 32) {
                Snackbar.make(binding.root, getString(R.string.general_copiedtoclipboard), Snackbar.LENGTH_LONG)
                    .show()
            }
        }

        // take() is cast to a nullable destination, so a null result skips navigation.
        viewModel.destination.observe(viewLifecycleOwner) {
            ((it as OneShot).take() as `BankTransferViewModel$Destination`?)?.run { findNavController().navigate(destinationId) }
        }

        // Each state makes one of the two containers visible: the detail scroll view on Completed,
        // the status view on the other two.
        viewModel.result.observe(viewLifecycleOwner) {
            when (it) {
                is Completed -> {
                    binding.scrollView.isVisible = true

                    binding.viewModelLink.apply {
                        scrollView.isVisible = false
                    }
                }

                is PaymentError -> {
                    val serviceState = it.error
                    binding.scrollView.isVisible = false

                    binding.viewModelLink.apply {
                        scrollView.isVisible = true

                        statusView.apply {
                            setTitle(getString(serviceState.titleRes))
                            setBody(getString(serviceState.messageRes))
                        }

                        button.apply {
                            // Retry is shown only when the error allows it, and its label comes
                            // from the same error state.
                            isVisible = serviceState.allowRetry
                            text = getString(serviceState.retryButtonRes)
                        }
                    }
                }

                is Shuttered -> {
                    val serviceState = it.state
                    binding.scrollView.isVisible = false

                    binding.viewModelLink.apply {
                        scrollView.isVisible = true

                        statusView.apply {
                            setTitle(serviceState.title)
                            setBody(serviceState.message)
                        }
                    }
                }
            }
        }

        // A non-null SuccessDisplay from take() opens a navigation message dialog with its state
        // and an empty callback.
        viewModel.copyResult.observe(viewLifecycleOwner) {
            ((it as OneShot).take() as SuccessDisplay?)?.run { showNavigationMessageDialog(findNavController(), state, true) {} }
        }
    }
}
