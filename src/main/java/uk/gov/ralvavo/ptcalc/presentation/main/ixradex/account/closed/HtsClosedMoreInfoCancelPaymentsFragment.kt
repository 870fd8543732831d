/*
 * Shows the closed-account page about cancelling regular payments. It inflates the layout and
 * returns its root without keeping the binding, so no view is referenced after creation. Its only
 * behaviour is sending a screen name to analytics and a category-and-action pair to audit from
 * onInitialScreenView.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics3.AnalyticsViewModel
import app.analytics3.AnalyticsViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.trackEvent
import analytics.trackScreen
import uk.gov.ralvavo.ptcalc.databinding.FragmentHtsClosedMoreInfoCancelPaymentsBinding

@AndroidEntryPoint
class HtsClosedMoreInfoCancelPaymentsFragment : Hilt_HtsClosedMoreInfoCancelPaymentsFragment() {

    @Inject
    lateinit var viewModelFactory: AnalyticsViewModelFactory

    /**
     * Created lazily from viewModelFactory, so the factory must be injected before anything reads
     * this property.
     */
    private val viewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * Passing false leaves attaching the view to the fragment framework, and the binding is
     * dropped once its root is taken.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View
            = FragmentHtsClosedMoreInfoCancelPaymentsBinding.inflate(inflater, container, false).root

    override fun onInitialScreenView() = with(viewModel.clients) {
        analytics.trackScreen("hts account closed cancel regular payments")
        audit.trackEvent("IxraDex", "accountClosedCancelRegularPayments")
    }
}
