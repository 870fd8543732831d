/*
 * Shows a static information screen about how long payments take. onCreateView inflates a
 * paragraph layout into an auto-cleared binding and returns its root. onInitialScreenView reports
 * the screen view through the view model's payment interactor to two clients. The view model is
 * built lazily from the injected factory, so injection has to finish before viewModel is first
 * read.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.payments.banktransfer.ShutteredViewModel
import app.payments.banktransfer.ShutteredViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import app.databinding.ParagraphBaseBinding as FragmentHowLongPaymentsTakeBinding

@AndroidEntryPoint
class HowLongPaymentsTakeFragment : Hilt_HowLongPaymentsTakeFragment() {

    @Inject
    lateinit var viewModelFactory: ShutteredViewModelFactory

    private var binding: FragmentHowLongPaymentsTakeBinding by autoCleared()
    private val viewModel: ShutteredViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHowLongPaymentsTakeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        val analytics = viewModel.paymentInteractor
        analytics.eventAnalyticsClient.logScreenView("how long payments take")
        // The audit client gets a camelCase identifier, while the analytics client above gets a
        // spaced phrase.
        analytics.auditClient.logScreenView("howLongPaymentsTake")
    }
}
