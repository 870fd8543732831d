/*
 * Shows a confirm-payment screen and mirrors the state of ConfirmPaymentViewModel onto its view
 * binding. The loading state toggles the host activity's progress view. The payment state switches
 * between a details layout and a full-screen error layout. One-shot events from the view model
 * trigger navigation to authentication, open a URL in the browser service, or navigate to an error
 * destination. The view model is built lazily from the injected factory, so injection must finish
 * before viewModel is first read.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.confirmpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import browser.BrowserService
import extensions.accessibleReference
import extensions.autoCleared
import factory.ViewModelFactory
import formatting.formatPayment
import formatting.makeAccessibleAmount
import javax.inject.Inject
import navigation.navigateTo
import state.ShowDialogEvent
import state.ShowExceptionEvent
import state.ShowPaymentEvent
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentConfirmPaymentBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.MessageViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

class ConfirmPaymentFragment : LocalisedFragment() {

    @Inject
    lateinit var browserService: BrowserService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView, and every observer below reads it, so it must be set before
     * onViewCreated registers them.
     */
    private var binding: FragmentConfirmPaymentBinding by autoCleared(this)

    /**
     * Lazy: the factory is looked up only on first access, which fails if viewModelFactory has not
     * yet been injected.
     */
    private val viewModel: ConfirmPaymentViewModel by viewModels { viewModelFactory }

    override fun injectDependencies() {
        // Fills both lateinit fields from the application-wide component.
        App.component(requireContext()).apply {
            inject(this@ConfirmPaymentFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentConfirmPaymentBinding.inflate(inflater, container, false).apply {
            binding = this
            // Ties data-binding LiveData updates to the view lifecycle rather than the fragment's,
            // so stale views are not updated after the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onInitialScreenView() {
        val eventLogger = viewModel.eventLogger
        // Logs a fixed screen name, independent of which payment state is later shown.
        eventLogger.analytics.logCurrentScreenView("confirm payment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            buttonPaymentConfirmed.setOnClickListener(ConfirmPaymentClickListener(this@ConfirmPaymentFragment, 0))
            buttonPaymentConfirmed.setAccessibilityMessage(getString(R.string.sa_confirm_payment_button_content_description))
            textReturn.setOnClickListener(ConfirmPaymentClickListener(this@ConfirmPaymentFragment, 1))
        }

        // Observers use viewLifecycleOwner so they are removed with the view and re-added when it
        // is recreated.
        viewModel.loading.observe(viewLifecycleOwner) { shouldShow ->
            val progressView = (requireActivity() as MainActivity).binding.progress
            progressView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

        viewModel.paymentState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ShowPaymentEvent -> {
                    binding.apply {
                        // Hides any error layout left from an earlier error event before the
                        // details are shown again.
                        errorLayout.fullScreenError.visibility = View.GONE
                        scrollView.visibility = View.VISIBLE

                        with (it) {
                            textAmount.setText3(reference)
                            textEnrolmentCode.apply {
                                setText3(enrolmentCode)
                                // Sighted users see the raw code, while screen readers get the
                                // separate accessible form.
                                setText3ContentDescription(enrolmentCode.accessibleReference())
                            }
                            textPaymentAmount.apply {
                                val formattedPaymentAmount = paymentAmount.formatPayment()
                                setText3(formattedPaymentAmount)
                                setText3ContentDescription(paymentAmount.makeAccessibleAmount())
                            }

                        }

                        val newAuthenticationHash =  viewModel.newAuthenticationHash
                        // Picks the warning format: a non-empty hash is inserted into the
                        // code-bearing message, otherwise the generic warning string is used.
                        val paymentWarningText: String = if (newAuthenticationHash.isNotEmpty()) {
                            MessageViewModel(R.string.message_confirm_warning_code, newAuthenticationHash, null).resolve(requireContext())
                        } else {
                            getString(R.string.message_confirm_warning)
                        }
                        textConfirmWarning.setText(paymentWarningText)
                    }
                }

                is ShowDialogEvent -> {
                    val dialogState = it.state
                    binding.apply {
                        scrollView.visibility = View.GONE
                        errorLayout.apply {
                            // The retry listener is attached again on every dialog event,
                            // replacing any previous one.
                            buttonTryAgain.setOnClickListener(ConfirmPaymentClickListener(this@ConfirmPaymentFragment, 2))
                            fullScreenError.visibility = View.VISIBLE
                            fullScreenErrorView.setTitle(getString(dialogState.title))
                            fullScreenErrorView.setBody(getString(dialogState.body))
                            // Even when the button is hidden, its label is still set from the
                            // dialog state.
                            buttonTryAgain.visibility = if(dialogState.showButton) View.VISIBLE else View.GONE
                            buttonTryAgain.text = getString(dialogState.buttonText)
                        }
                    }
                }

                is ShowExceptionEvent -> {
                    binding.apply {
                        scrollView.visibility = View.GONE
                        errorLayout.apply {
                            fullScreenError.visibility = View.VISIBLE
                            // Title and body are message objects, resolved against the current
                            // context rather than fetched by resource id.
                            fullScreenErrorView.setTitle(it.errorDialogInfo.title.resolve(requireContext()))
                            fullScreenErrorView.setBody(it.errorDialogInfo.body.resolve(requireContext()))
                        }

                    }
                }
            }

        })

        viewModel.navigateToAuth.observe(viewLifecycleOwner, Observer {
            // Navigation only happens when getContentIfNotHandled yields content, so a null result
            // causes no navigation.
            if (it.getContentIfNotHandled() != null) {
                findNavController().navigate(R.id.navigate_to_auth_howitworks)
            }
        })

        viewModel.openUrl.observe(viewLifecycleOwner, Observer {
            (it.getContentIfNotHandled() as String?)?.let { url -> browserService.open(requireActivity(), url) }
        })

        viewModel.navigateToError.observe(viewLifecycleOwner, Observer {
            val errorConstants = it.getContentIfNotHandled()
            if (errorConstants != null) {
                // The destination comes from the event's error constants rather than from a fixed
                // action id.
                navigateTo(findNavController(), errorConstants.destination)
            }
        })

    }

}
