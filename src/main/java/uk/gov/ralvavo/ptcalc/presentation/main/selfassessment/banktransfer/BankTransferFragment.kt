/*
 * Shows the bank transfer screen: two sets of bank details, where each row can be tapped to copy
 * its value through the view model, plus pay-by-bank, transfer time and overseas links. Clicks go
 * to BankTransferViewModel, and the fragment reacts to four of its LiveData streams.
 * sessionCreated shows a snackbar, destinations drives navigation, errors swaps between the
 * scrolling content and a full-screen error layout, and dialogs opens an error dialog.
 * injectDependencies must assign the factory before viewModel is first read, because the lazy
 * viewModels delegate reads it. The payByBank navigation argument decides whether the pay-by-bank
 * entry point is shown.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.banktransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentBankTransferBinding
import di.ComponentHolder
import dialogs.ErrorDialog
import factories.BankTransferViewModelFactory
import payment.BankTransferViewModel
import payment.ConfirmPaymentFragmentArgs
import payment.ViewState
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import util.autoCleared
import util.digitsContentDescription

class BankTransferFragment : LocalisedFragment() {

    /**
     * Lateinit, so it must be assigned in injectDependencies before viewModel is first accessed;
     * otherwise the viewModels lambda throws UninitializedPropertyAccessException when it reads
     * this field.
     */
    lateinit var viewModelFactory: BankTransferViewModelFactory

    /**
     * Typed arguments from the navigation graph; only payByBank is read, in onViewCreated, to
     * choose the layout.
     */
    private val navArgs: ConfirmPaymentFragmentArgs by navArgs()
    private var binding: FragmentBankTransferBinding by autoCleared()
    /**
     * Created lazily on first access, scoped to this fragment and built by viewModelFactory.
     */
    private val viewModel: BankTransferViewModel by viewModels { viewModelFactory }

    override fun injectDependencies() {
        val component = ComponentHolder.from(requireContext()).appComponent()
        localisedViewModelFactory = component.localisedViewModelFactory()
        viewModelFactory = BankTransferViewModelFactory(
            component.createSessionsProvider,
            component.analyticsProvider,
            component.paymentReferenceProvider,
            component.clipboardProvider
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankTransferBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData against the view's lifecycle
        // rather than the fragment's, which can outlive the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.screenTracker.screen("bank transfer")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When pay by bank is not offered, the CTA and its info are set to GONE so they take no
        // space, and the account box gets the bottom margin that would otherwise sit below them.
        if (!navArgs.payByBank) {
            with(binding) {
                // hide the pay by bank CTA and its info
                payByBankCta.visibility = View.GONE
                payByBankInfo.visibility = View.GONE
                // give the account info box a bottom margin instead
                val marginParams = accountInfoBox.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.bottomMargin =
                    requireContext().resources.getDimensionPixelSize(R.dimen.space_large)
            }
        }

        with(binding) {

            payByBankCta.setOnClickListener {
                viewModel.onPayByBankClicked()
            }

            bankTransferCta.setOnClickListener {
                viewModel.showTransferTime()
            }

            overseas.setOnClickListener {
                viewModel.showForeignAccounts()
            }

            // Retry makes the same call as the pay-by-bank CTA, so it repeats that request after
            // an error.
            errorLayout.retry.setOnClickListener {
                viewModel.onPayByBankClicked()
            }
        }

        // each bank detail can be tapped to copy it; numbers get a digit-by-digit description
        val paymentReference = viewModel.paymentReference
        // paymentReference is read once above and shared by both reference rows, so both rows
        // display and copy the same value.
        with(binding) {
            cumbernaulNameTv.setText3("Example Collections North")
            cumbernaulNameTv.setText3ClickAction(getString(R.string.copy_account_name)) {
                // The CopyText key tells the view model which field was copied, and the second
                // argument is the text passed for copying, identical to what the row displays.
                viewModel.copy(CopyText.CUMBERNAULD_ACCOUNT_NAME, "Example Collections North")
            }
            cumbernauldSortCodeTv.setText3("08 32 10")
            cumbernauldSortCodeTv.setText3ClickAction(getString(R.string.copy_sort_code)) {
                viewModel.copy(CopyText.CUMBERNAULD_SORT_CODE, "08 32 10")
            }
            cumbernauldAccountTv.setText3("12001039")
            cumbernauldAccountTv.setText3ContentDescription(digitsContentDescription("12001039"))
            cumbernauldAccountTv.setText3ClickAction(getString(R.string.copy_account_number)) {
                viewModel.copy(CopyText.CUMBERNAULD_ACCOUNT_NUMBER, "12001039")
            }
            cumbernauldRefTv.setText3(paymentReference)
            cumbernauldRefTv.setText3ContentDescription(digitsContentDescription(paymentReference))
            cumbernauldRefTv.setText3ClickAction(getString(R.string.copy_payment_reference)) {
                viewModel.copy(CopyText.CUMBERNAULD_PAYMENT_REF, paymentReference)
            }
        }

        // The second set of details is built the same way, with its own CopyText keys.
        with(binding) {
            shipleyAccountNameTv.setText3("Example Collections South")
            shipleyAccountNameTv.setText3ClickAction(getString(R.string.copy_account_name)) {
                viewModel.copy(CopyText.SHIPLEY_ACCOUNT_NAME, "Example Collections South")
            }
            shipleyAccountSortCodeTv.setText3("08 32 10")
            shipleyAccountSortCodeTv.setText3ClickAction(getString(R.string.copy_sort_code)) {
                viewModel.copy(CopyText.SHIPLEY_SORT_CODE, "08 32 10")
            }
            shipleyAccountNumberTv.setText3("12001020")
            shipleyAccountNumberTv.setText3ContentDescription(digitsContentDescription("12001020"))
            shipleyAccountNumberTv.setText3ClickAction(getString(R.string.copy_account_number)) {
                viewModel.copy(CopyText.SHIPLEY_ACCOUNT_NUMBER, "12001020")
            }
            shipleyRefTv.setText3(paymentReference)
            shipleyRefTv.setText3ContentDescription(digitsContentDescription(paymentReference))
            shipleyRefTv.setText3ClickAction(getString(R.string.copy_payment_reference)) {
                viewModel.copy(CopyText.SHIPLEY_PAYMENT_REF, paymentReference)
            }
        }

        // Shows a long snackbar on every sessionCreated emission; the emitted value itself is
        // ignored.
        viewModel.sessionCreated.observe(viewLifecycleOwner) {
            val text = getString(R.string.bank_transfer_snackbar)
            Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG).show()
        }

        // NAVIGATION
        viewModel.destinations.observe(viewLifecycleOwner) {
            // Navigates only when getIfNotHandled returns a destination, using its action id with
            // no arguments or navigation options.
            it.getIfNotHandled()?.let { destination ->
                findNavController().navigate(destination.actionId, null, null)
            }
        }

        // ERRORS
        viewModel.errors.observe(viewLifecycleOwner) { data ->
            with(binding) {
                // After each emission, exactly one of the scroll view and the full-screen error is
                // visible; Success brings the content back, for example after a retried request
                // succeeds.
                when (data) {
                    is ViewState.Success -> {
                        scrollView.visibility = View.VISIBLE
                        errorLayout.fullScreenError.visibility = View.GONE
                    }
                    is ViewState.Error -> {
                        scrollView.visibility = View.GONE
                        errorLayout.fullScreenError.visibility = View.VISIBLE
                        // Error carries resource ids for the title, the body and the CTA label,
                        // which are resolved here with getString.
                        errorLayout.statusView.setTitle(getString(data.error.titleLabelRes))
                        errorLayout.statusView.setBody(getString(data.error.messageLabelRes))

                        val tryAgainButton = errorLayout.retry
                        // showCta decides whether retry is offered; the label is set even when the
                        // button is hidden.
                        tryAgainButton.visibility = if (data.error.showCta) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        tryAgainButton.text = getString(data.error.ctaLabel)
                    }
                    is ViewState.Message -> {
                        // Message resolves its texts with a context and does not touch the retry
                        // button, so the button keeps the visibility and label left by any earlier
                        // Error.
                        scrollView.visibility = View.GONE
                        errorLayout.fullScreenError.visibility = View.VISIBLE
                        errorLayout.statusView.setTitle(
                            data.message.title.getString(requireContext())
                        )
                        errorLayout.statusView.setBody(
                            data.message.message.getString(requireContext())
                        )
                    }
                }
            }
        }

        // DIALOGS
        viewModel.dialogs.observe(viewLifecycleOwner) {
            // Same handling as destinations: acts only when getIfNotHandled returns a dialog, and
            // passes only its title to ErrorDialog.
            it.getIfNotHandled()?.let { dialog ->
                ErrorDialog.show(findNavController(), dialog.title)
            }
        }
    }
}
