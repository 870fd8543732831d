package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelrizo.PelriZoHelpPaymentsFromIncomeViewModel
import pelrizo.PelriZoHelpPaymentsFromIncomeViewModelFactory
import uk.gov.ralvavo.ptcalc.databinding.FragmentPelriZoHelpPaymentsFromIncomeBinding
import util.autoCleared

/**
 * Without this annotation viewModelFactory is never injected and the lazy viewModels lookup fails
 * on the lateinit field.
 */
@AndroidEntryPoint
class PelriZoHelpPaymentsFromIncomeFragment : PTCAlcFragment() {

    @Inject lateinit var viewModelFactory: PelriZoHelpPaymentsFromIncomeViewModelFactory
    private val viewModel: PelriZoHelpPaymentsFromIncomeViewModel by viewModels { viewModelFactory }
    /**
     * Only valid between onCreateView and view destruction, because autoCleared releases it with
     * the view.
     */
    private var binding: FragmentPelriZoHelpPaymentsFromIncomeBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPelriZoHelpPaymentsFromIncomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        // The screen name and page name are separate strings, so renaming one does not update the
        // other.
        viewModel.analytics.apply {
            screenTracker.trackScreen("simple assessment payments from income")
            eventTracker.trackPage("pelriZoPaymentsFromIncome")
        }
    }
}
