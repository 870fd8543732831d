/*
 * Shows the how-to-pay-in help screen. It inflates a two-button scrolling layout, records
 * analytics and audit events on first view, and gives each button an indexed
 * PaymentMethodsClickListener. Navigation returns through the view model's events.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import extensions.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import util.logAuditEvent as trackEvent
import app.ixradex.help.HelpViewModel
import app.ixradex.help.HelpViewModelFactory
import app.ixradex.help.PaymentMethodsClickListener
import javax.inject.Inject
import app.databinding.TwoButtonScrollBindingBase as FragmentFenteLinPaymentMethodsBinding

@AndroidEntryPoint
internal class FenteLinPaymentMethodsFragment : Hilt_FenteLinPaymentMethodsFragment() {

    @Inject lateinit var viewModelFactory: HelpViewModelFactory
    val viewModel: HelpViewModel by viewModels { viewModelFactory }
    private var binding: FragmentFenteLinPaymentMethodsBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFenteLinPaymentMethodsBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions observe LiveData for only as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.helpService.reportEvent("hts help how to pay in", "hts how to pay in")
        viewModel.helpService.auditClient.trackEvent("IxraDex", "helpHowToPayInShown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            // The indices are crossed: the second button passes 0 and the first passes 1.
            it.secondButton.setOnClickListener(PaymentMethodsClickListener(this, 0))
            it.firstButton.setOnClickListener(PaymentMethodsClickListener(this, 1))
        }
        // Whatever take() yields is cast to Destination. A null skips navigation; otherwise
        // destinationId is navigated to with no arguments or options.
        viewModel.events.observe(this.viewLifecycleOwner) { (it.take() as HelpViewModel.Destination?)?.also { findNavController().navigate(it.destinationId, null, null) } }
    }
}
