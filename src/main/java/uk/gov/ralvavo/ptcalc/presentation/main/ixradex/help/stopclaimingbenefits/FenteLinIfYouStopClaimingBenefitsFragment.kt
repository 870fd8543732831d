/*
 * Shows the help page about stopping benefit claims. It follows the same flow as the payment
 * timings page: inflate a scroll-view binding, then on the first screen view set the tracked
 * screen name and log an audit event. The view model comes lazily from the injected factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.stopclaimingbenefits

import app.analytics.GtmScreenTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.help.di.HelpViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding.ScrollViewBindingBase
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinViewModel
import extensions.autoCleared

@AndroidEntryPoint
class FenteLinIfYouStopClaimingBenefitsFragment : Hilt_FenteLinIfYouStopClaimingBenefitsFragment() {

    @Inject lateinit var viewModelFactory: HelpViewModelFactory
    /**
     * The factory is read only on first access of viewModel, which first happens in
     * onInitialScreenView.
     */
    private val viewModel by viewModels<FenteLinViewModel> { viewModelFactory }

    private var binding by autoCleared<ScrollViewBindingBase>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollViewBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        (viewModel.analyticsContext.analyticsClient as GtmScreenTracker).setScreenName("hts help if stop claiming benefits")
        // The audit event carries an empty details map, so only its category and event name
        // identify it.
        viewModel.analyticsContext.auditClient.logEventWithDetails(mutableMapOf<Any?, Any?>(), "IxraDex", "helpIfStopClaimingBenefitsShown")
    }

}
