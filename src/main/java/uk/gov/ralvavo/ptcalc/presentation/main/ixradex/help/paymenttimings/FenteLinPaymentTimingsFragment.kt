/*
 * Shows the payment timings help page. It inflates a scroll-view binding as the fragment's view.
 * When the screen is first viewed, it reports a tracking event and logs an audit event through the
 * analytics context of the help view model. The view model is built lazily by the injected
 * factory, so the factory must be set before the view model is first read.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymenttimings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.help.di.HelpViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding.AbstractScrollViewBinding
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinViewModel
import extensions.autoCleared

@AndroidEntryPoint
class FenteLinPaymentTimingsFragment : Hilt_FenteLinPaymentTimingsFragment() {

    @Inject lateinit var viewModelFactory: HelpViewModelFactory
    private val viewModel by viewModels<FenteLinViewModel> { viewModelFactory }

    private var binding by autoCleared<AbstractScrollViewBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here because the fragment manager adds the view returned from
        // onCreateView to the container itself.
        binding = AbstractScrollViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        // Screen tracking followed by the audit event for this help page
        viewModel.analyticsContext.reportEvent("hts help payment timings", "hts help payment timing")
        viewModel.analyticsContext.auditClient.logEventWithDetails(mutableMapOf<Any?, Any?>(), "IxraDex", "helpPaymentTimingsShown")
    }

}
