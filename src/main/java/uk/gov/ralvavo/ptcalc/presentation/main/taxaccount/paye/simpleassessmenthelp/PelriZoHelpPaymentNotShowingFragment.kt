/*
 * Shows a fixed help screen built from a scroll-card layout and reports one screen view to two
 * analytics clients through the view model. The fragment keeps no state of its own beyond the
 * binding and that view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.pelrizo.EnquiriesViewModel
import app.pelrizo.EnquiriesViewModelFactory
import app.databinding.ScrollCardBinding as FragmentPelriZoHelpPaymentNotShowingBinding
import extensions.autoCleared

@AndroidEntryPoint
class PelriZoHelpPaymentNotShowingFragment : Hilt_PelriZoHelpPaymentNotShowingFragment() {

    @Inject lateinit var viewModelFactory: EnquiriesViewModelFactory
    /**
     * The factory lambda runs only when viewModel is first read, so the injected lateinit factory
     * must be set by then, or the read throws UninitializedPropertyAccessException.
     */
    private val viewModel: EnquiriesViewModel by viewModels { viewModelFactory }
    private var binding: FragmentPelriZoHelpPaymentNotShowingBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the framework adds the returned root to container
        // itself.
        binding = FragmentPelriZoHelpPaymentNotShowingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analyticsClients.apply {
            // Each client gets its own screen name: a readable label for Firebase and a camel-case
            // key for Splunk.
            firebaseClient.logScreenView("simple assessment payment not showing")
            splunkClient.logScreenView("pelriZoPaymentNotShowing")
        }
    }
}
