package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelrizo.PelriZoHelpPaymentNotShowingViewModel
import pelrizo.PelriZoHelpPaymentNotShowingViewModelFactory
import uk.gov.ralvavo.ptcalc.databinding.FragmentPelriZoHelpPaymentNotShowingBinding
import util.autoCleared

/**
 * Hilt injects viewModelFactory only because of this annotation, so removing it leaves the
 * lateinit field unset when the view model is first requested.
 */
@AndroidEntryPoint
class PelriZoHelpPaymentNotShowingFragment : PTCAlcFragment() {

    @Inject lateinit var viewModelFactory: PelriZoHelpPaymentNotShowingViewModelFactory
    private val viewModel: PelriZoHelpPaymentNotShowingViewModel by viewModels { viewModelFactory }
    /**
     * autoCleared drops the binding when the view is destroyed, so it must not be read before
     * onCreateView assigns it or after the view is gone.
     */
    private var binding: FragmentPelriZoHelpPaymentNotShowingBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment, so the layout is not added to
        // the container twice.
        binding = FragmentPelriZoHelpPaymentNotShowingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.apply {
            screenTracker.trackScreen("simple assessment payment not showing")
            eventTracker.trackPage("pelriZoPaymentNotShowing")
        }
    }
}
