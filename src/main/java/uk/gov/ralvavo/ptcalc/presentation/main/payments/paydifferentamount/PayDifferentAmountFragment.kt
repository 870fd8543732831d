/*
 * Shows the payment amount screen, backed by a view model built by the injected factory. The view
 * model answers through three observed values: a one-shot destination that drives navigation, a
 * one-shot string opened as a browser URL, and an optional string resource shown as the input's
 * error, which typing clears.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import app.events2.OneShot
import extensions.autoCleared
import javax.inject.Inject
import payment.ui.PayDifferentAmountFragmentArgs
import payment.ui.PayDifferentAmountViewModel
import payment.ui.PayDifferentAmountViewModelFactory
import textfields.refreshErrorBackground
import textfields.refreshErrorDescription
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R.string
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import app.databinding.HowMuchToPayBase as FragmentPayDifferentAmountBinding

@AndroidEntryPoint
class PayDifferentAmountFragment : Hilt_PayDifferentAmountFragment() {

    @Inject
    lateinit var viewModelFactory: PayDifferentAmountViewModelFactory

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * Set in onCreateView; every later read here comes after that, from onResume, onViewCreated
     * and the observers.
     */
    var binding by autoCleared<FragmentPayDifferentAmountBinding>()

    val viewModel by viewModels<PayDifferentAmountViewModel> { viewModelFactory }

    private val args by navArgs<PayDifferentAmountFragmentArgs>()

    /**
     * Kept so onResume can remove the watcher it added last time; without that, each resume would
     * stack another listener on the same field.
     */
    private var inputWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayDifferentAmountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.run {
            eventAnalyticsClient.logScreenView("manual payment")
            auditClient.logScreenView("manualPayment")
        }
    }

    override fun onResume() {
        super.onResume()

        inputWatcher?.let { binding.howMuchToPayInput.editText.removeTextChangedListener(it) }
        inputWatcher = binding.howMuchToPayInput.editText.addTextChangedListener {

            // the amount typed again: the error shown is cleared (the observer's null)
            viewModel.navigation.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Both buttons use the same listener class, built with the fragment and a distinct
            // index: 0 here, 1 for the unable-to-pay button.
            howMuchToPayContinueButton.setOnClickListener(PayDifferentAmountClickListener(this@PayDifferentAmountFragment, 0))

            // Shown only when the argument requests it and the session tax type is
            // SELF_ASSESSMENT; a true argument with any other tax type still gives GONE.
            unableToPayCard.visibility = if (args.showUnableToPayCard && viewModel.mapper.sessionTaxType == MobilePaymentTaxType.SELF_ASSESSMENT) {
                View.VISIBLE
            } else {
                View.GONE
            }

            unableToPayButton.apply {
                setOnClickListener(PayDifferentAmountClickListener(this@PayDifferentAmountFragment, 1))

                setAccessibilityMessage(getString(string.accessibility_double_tap_open_in_browser))
            }
        }

        viewModel.run {
            // The taken value is cast to a destination; a null value, or a destination with no
            // action id, leads to no navigation.
            submitted.observe(viewLifecycleOwner) { event ->
                (event.take() as PayDifferentAmountViewModel.Destination?)?.let { destination ->
                    destination.actionId?.let { actionId ->
                        findNavController().navigate(actionId, null, null)
                    }
                }
            }

            // The string carried by this event is opened with the browser launcher against the
            // host activity rather than shown as text.
            errorMessage.observe(viewLifecycleOwner) { event ->
                (event.take() as String?)?.let { message ->
                    browserService.launchAppUrl(requireActivity(), message)
                }
            }

            // Null clears the field error; otherwise the value is a string resource id resolved
            // through getString. Both paths then refresh the field's error background and
            // description.
            navigation.observe(viewLifecycleOwner) { inputError ->
                binding.howMuchToPayInput.apply {
                    if (inputError == null) {
                        setError(null)
                    } else {
                        setError(getString(inputError))
                    }

                    editText.refreshErrorBackground()
                    editText.refreshErrorDescription()
                }
            }
        }
    }
}
