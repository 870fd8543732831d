/*
 * Shows the bank details for paying from abroad and lets the user copy each one by tapping it.
 * onViewCreated reads the session tax type and the optional display reference from the view model.
 * Every session fills the second card and the tax type name. A self-assessment session also shows
 * the first card with its own details. Each tappable view gets an OverseasBankDetailsClickListener
 * or OverseasCopyClickListener with its own index. The result LiveData is then observed so that a
 * copy event can show a confirmation snackbar. onInitialScreenView logs the screen view to two
 * clients.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.payments.banktransfer.OverseasBankDetailsClickListener
import app.payments.banktransfer.OverseasCopyClickListener
import app.payments.banktransfer.OverseasPaymentsViewModel
import app.payments.banktransfer.OverseasPaymentsViewModelFactory
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import app.analytics3.ObserverAdapter
import app.events2.OneShot
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import app.databinding.OverseasPaymentsBindingBase as FragmentOverseasPaymentsBinding
import app.payment.status.toSpokenDate
import extensions.toTaxTypeSpecificData

@AndroidEntryPoint
class OverseasPaymentsFragment : Hilt_OverseasPaymentsFragment() {
    @Inject
    lateinit var viewModelFactory: OverseasPaymentsViewModelFactory

    private var binding: FragmentOverseasPaymentsBinding by autoCleared()
    val viewModel: OverseasPaymentsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOverseasPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        val analytics = viewModel.paymentInteractor
        analytics.eventAnalyticsClient.logScreenView("making payments from overseas")
        analytics.auditClient.logScreenView("makingPaymentsFromOverseas")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Resolves the lazy viewModels delegate once, so every later read in this method uses this
        // local reference.
        val viewModel = viewModel
        val taxType = viewModel.sessionRepository.getSessionTaxType()
        val displayReference = viewModel.displayReference

        // Only self-assessment sessions make the first card visible here. For any other tax type,
        // its views keep whatever visibility the layout gives them and get no listeners.
        if (taxType == MobilePaymentTaxType.SELF_ASSESSMENT) {
            with(binding) {
                firstCard.isVisible = true
                firstCard.setTitle("Revenue Office South")
                valueText.text = "Revenue Office South"
                valueText.setAccessibilityMessage(getString(CommonR.string.sa_bank_transfer_account_name_copy_description))
                // The first card's detail listeners use indices 3, 4 and 5, and the second card's
                // use 0, 1 and 2. No two detail views share an index.
                valueText.setOnClickListener(OverseasBankDetailsClickListener(this@OverseasPaymentsFragment, 3))
                titleText.text = "BARCGB22"
                titleText.setAccessibilityMessage(getString(CommonR.string.sa_overseas_payments_bank_identifier_copy_description))
                titleText.setOnClickListener(OverseasBankDetailsClickListener(this@OverseasPaymentsFragment, 4))
                amountLabel.text = "GB62BARC20114770297690"
                amountLabel.setAccessibilityMessage(getString(CommonR.string.sa_overseas_payments_account_number_copy_description))
                amountLabel.setOnClickListener(OverseasBankDetailsClickListener(this@OverseasPaymentsFragment, 5))

                // With a null reference, the reference views on this card are not made visible and
                // get no text, content description or copy listener.
                if (displayReference != null) {
                    descText.isVisible = true
                    headingText.isVisible = true
                    headingText.text = displayReference
                    // The content description comes from toSpokenDate rather
                    // than the raw reference text, so screen readers do not read the raw displayed
                    // string.
                    headingText.contentDescription = toSpokenDate(displayReference)
                    headingText.setAccessibilityMessage(
                        getString(CommonR.string.sa_bank_transfer_payment_reference_copy_description),
                    )
                    // This card's reference copy listener uses index 1, and the second card's uses
                    // 0.
                    headingText.setOnClickListener(OverseasCopyClickListener(this@OverseasPaymentsFragment, displayReference, 1))
                }
            }
        }
        with(binding) {
            // The `!!` requires the session to hold a tax type before the view is created,
            // otherwise a NullPointerException is thrown. taxTypeName is used as a string resource
            // id and resolved with getString.
            totalText.text = viewModel.sessionRepository.getSessionTaxType()!!.toTaxTypeSpecificData().taxTypeName.let(::getString)

            with(secondCard) {
                setTitle("Revenue Office North")
            }
            with(rowLabel) {
                text = "Revenue Office North"
                setAccessibilityMessage(getString(CommonR.string.sa_bank_transfer_account_name_copy_description))
                setOnClickListener(OverseasBankDetailsClickListener(this@OverseasPaymentsFragment, 0))
            }
            with(bankText) {
                text = "BARCGB22"
                setAccessibilityMessage(getString(CommonR.string.sa_overseas_payments_bank_identifier_copy_description))
                setOnClickListener(OverseasBankDetailsClickListener(this@OverseasPaymentsFragment, 1))
            }
            with(bonusText) {
                text = "GB03BARC20114783977692"
                setAccessibilityMessage(getString(CommonR.string.sa_overseas_payments_account_number_copy_description))
                setOnClickListener(OverseasBankDetailsClickListener(this@OverseasPaymentsFragment, 2))
            }

            // This reference block runs for every tax type. A self-assessment session with a
            // reference therefore shows it on both cards, each copyable through its own listener.
            if (displayReference != null) {
                footerText.isVisible = true
                noteText.isVisible = true
                noteText.text = displayReference
                noteText.contentDescription = toSpokenDate(displayReference)
                noteText.setAccessibilityMessage(
                    getString(CommonR.string.sa_bank_transfer_payment_reference_copy_description),
                )
                noteText.setOnClickListener(OverseasCopyClickListener(this@OverseasPaymentsFragment, displayReference, 0))
            }
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding.root is only read while the view exists. Each event is cast to OneShot, so any
        // other type posted to result would throw a ClassCastException.
        viewModel.result.observe(
            viewLifecycleOwner,
            ObserverAdapter({ event ->
                // The copy confirmation is only shown up to API 32
                if ((event as OneShot).take() != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    // The snackbar is attached to the binding root and stays up for LENGTH_LONG.
                    Snackbar.make(binding.root, getString(CommonR.string.general_copiedtoclipboard), Snackbar.LENGTH_LONG)
                        .show()
                }
            }, 25),
        )
    }
}
