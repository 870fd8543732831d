/*
 * Shows the bonus-calculation information screen for a closed account. It inflates its layout,
 * returns only the root view and keeps no reference to it, so nothing on the screen is wired to
 * code here. Its only other job is logging one analytics screen view and one audit event in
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
import uk.gov.ralvavo.ptcalc.databinding.FragmentHtsClosedMoreInfoBonusCalculationBinding

@AndroidEntryPoint
class HtsClosedMoreInfoBonusCalculationFragment : Hilt_HtsClosedMoreInfoBonusCalculationFragment() {

    @Inject
    lateinit var viewModelFactory: AnalyticsViewModelFactory

    /**
     * Built lazily through the injected factory on first access, so it must not be read before
     * injection has set viewModelFactory.
     */
    private val viewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View
            = FragmentHtsClosedMoreInfoBonusCalculationBinding.inflate(inflater, container, false).root

    /**
     * Analytics gets a readable screen title, while audit gets a category plus a camel-case action
     * key, so each sink is written separately.
     */
    override fun onInitialScreenView() = with(viewModel.clients) {
        analytics.trackScreen("hts account closed bonus calculations")
        audit.trackEvent("IxraDex", "accountClosedBonusCalculations")
    }
}
