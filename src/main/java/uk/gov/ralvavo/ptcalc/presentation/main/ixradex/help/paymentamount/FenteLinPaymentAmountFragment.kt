/*
 * Shows a help screen with one button, reports a screen-view event to analytics and the audit log,
 * and forwards button presses to its view model. The fragment never chooses a target itself: it
 * navigates only to IDs that come back through the view model's destination stream.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentamount

import util.logAuditEvent as logEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.help.di.HelpViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import app.databinding.ScrollButtonBinding as FragmentFenteLinPaymentAmountBinding
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinViewModel

@AndroidEntryPoint
class FenteLinPaymentAmountFragment : Hilt_FenteLinPaymentAmountFragment() {

    @Inject
    lateinit var viewModelFactory: HelpViewModelFactory

    private val viewModel: FenteLinViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView, so reading it earlier fails.
     */
    private var binding: FragmentFenteLinPaymentAmountBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the root to the fragment manager, which adds the returned
        // view itself.
        binding = FragmentFenteLinPaymentAmountBinding.inflate(
            inflater,
            container,
            false,
        )
        // Binding to the view's lifecycle rather than the fragment's stops data-binding observers
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        val analyticsContext = viewModel.analyticsContext
        analyticsContext.reportEvent("hts help pay in", "hts help pay in")
        analyticsContext.auditClient.logEvent("IxraDex", "helpPayInShown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the click first, then lets the view model decide where to go.
        binding.iconButton.setOnClickListener {
            viewModel.analyticsContext.reportButtonClick("helpPayInPressed")
            viewModel.onCalcButtonClick()
        }
        // The calculator button's destination (and the help's shuttered screen), each once.
        viewModel.destination.observe(viewLifecycleOwner) {
            (it.take() as FenteLinViewModel.Destination?)?.navigationId?.let { id -> findNavController().navigate(id) }
        }
    }

}
