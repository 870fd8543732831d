/*
 * Shows a screen with no logic beyond setup: its layout comes from a generated view binding, and
 * its view model is built by a factory. injectDependencies must run before the view model is first
 * read, because the lazy viewModels delegate calls factoryProducer, which reads the lateinit
 * factory field. onInitialScreenView sends one open-screen analytics event through the view
 * model's tracker.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.banktransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import fragmentdelegates.viewBinding
import injection.Injector
import selfassessmentbanktransfer.HowLongPaymentsTakeViewModel
import uk.gov.ralvavo.ptcalc.databinding.FragmentSelfAssessmentHowLongPaymentsTakeBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import viewmodelfactories.HowLongPaymentsTakeViewModelFactory

class SelfAssessmentHowLongPaymentsTakeFragment : LocalisedFragment() {

    /**
     * Set only in injectDependencies; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: HowLongPaymentsTakeViewModelFactory

    private var binding: FragmentSelfAssessmentHowLongPaymentsTakeBinding by viewBinding()
    /**
     * The delegate is lazy, so factoryProducer runs on first access only, and the factory must be
     * assigned by then.
     */
    private val viewModel by viewModels<HowLongPaymentsTakeViewModel>(factoryProducer = {
        viewModelFactory
    })

    override fun injectDependencies() {
        val component = Injector.from(requireContext()).appComponent
        localisedViewModelFactory = component.localisedViewModelFactory()
        viewModelFactory = HowLongPaymentsTakeViewModelFactory(component.analyticsTracker, 4)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentSelfAssessmentHowLongPaymentsTakeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.screenAnalytics.tracker.sendScreenOwnerEventOpenScreen(screenName = "how long payments take")
    }
}
