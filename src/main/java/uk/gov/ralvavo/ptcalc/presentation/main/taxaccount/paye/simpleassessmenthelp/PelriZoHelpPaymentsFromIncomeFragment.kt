/*
 * Shows a fixed payments-from-income help screen and logs one screen view to both analytics
 * clients. It follows the same pattern as the payment-not-showing help screen, but it gets its
 * view model from a separate analytics factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.pelrizo.AnalyticsViewModel
import app.pelrizo.AnalyticsViewModelFactory
import app.databinding.PaymentsFromIncomeBindingBase as FragmentPelriZoHelpPaymentsFromIncomeBinding
import extensions.autoCleared

@AndroidEntryPoint
class PelriZoHelpPaymentsFromIncomeFragment : Hilt_PelriZoHelpPaymentsFromIncomeFragment() {

    @Inject lateinit var viewModelFactory: AnalyticsViewModelFactory
    /**
     * The lambda delays reading the lateinit factory until viewModel is first used, so injection
     * has to finish before that first use.
     */
    private val viewModel: AnalyticsViewModel by viewModels { viewModelFactory }
    private var binding: FragmentPelriZoHelpPaymentsFromIncomeBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the returned root to container up to the framework.
        binding = FragmentPelriZoHelpPaymentsFromIncomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analyticsClients.apply {
            // The two clients are given different screen names for the same screen.
            firebaseClient.logScreenView("simple assessment payments from income")
            splunkClient.logScreenView("pelriZoPaymentsFromIncome")
        }
    }
}
