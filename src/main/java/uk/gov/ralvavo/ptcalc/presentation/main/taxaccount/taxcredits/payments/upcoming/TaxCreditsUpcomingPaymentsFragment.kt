/*
 * Shows the upcoming tax credit payments screen by rendering the state, event, loading and error
 * LiveData of a RatingsViewModel. Each state update fills an optional special-circumstance card,
 * rebuilds the payment list adapter and toggles a second card. Events carry URLs for the browser,
 * loading carries review info for an in-app review, and an error navigates back. A tap on the
 * special-circumstance button goes through the companion helper, which tracks it and then either
 * posts a URL event back into the view model or hands a relative link to its authenticated URL
 * flow.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.model.SpecialCircumstanceNotification
import app.events2.OneShot
import app.ui.adapter.DalreTraAdapter
import extensions.autoCleared
import app.ui.adapter.ListDividerDecoration
import browser.UrlLauncher
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ui.ratings.RatingsViewModelFactory
import ui.ratings.RatingsViewModel
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R
import app.databinding.ReportProfitBindingBaseTwo
import uk.gov.ralvavo.ptcalc.R as AppR
import app.databinding.MessageBinding

@AndroidEntryPoint
class TaxCreditsUpcomingPaymentsFragment :
    Hilt_TaxCreditsUpcomingPaymentsFragment() {

    /**
     * viewModel is created lazily through this factory, so the factory must be injected before
     * viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: RatingsViewModelFactory

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var browserService: UrlLauncher
    val viewModel by viewModels<RatingsViewModel> { viewModelFactory }
    /**
     * Set in onCreateView, and the observers in onViewCreated all read it, so they are registered
     * only after it exists.
     */
    private var binding: ReportProfitBindingBaseTwo by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportProfitBindingBaseTwo.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The special-circumstance code is tracked only if the state already holds a message; with no
     * state value yet, only the screen is tracked.
     */
    override fun onInitialScreenView() {
        viewModel.trackScreen()
        val specialCircumstance = viewModel.mutableRatings.value?.specialCircumstanceMessage
        if (specialCircumstance != null) {
            viewModel.trackSpecialCircumstance(specialCircumstance.code)
        }
        viewModel.clearError()

        viewModel.attemptToShowRateApp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission builds a new adapter, while the layout manager and divider are guarded so
        // repeated emissions add neither twice, e.g. on the third emission itemDecorationCount is
        // already 1.
        viewModel.mutableRatings.observe(viewLifecycleOwner) { state ->
            val specialCircumstance = state.specialCircumstanceMessage
            binding.specialCircumstanceMessageCard.isVisible = specialCircumstance != null

            if (specialCircumstance != null) {
                val profitCard: MessageBinding = binding.adapterBinding
                profitCard.specialCircumstanceContainer.isVisible = true

                val action = specialCircumstance.action
                // The bottom spacing and the button are opposites: spacing shows only without an
                // action, the button only with one.
                profitCard.viewNoActionBottomSpacing.isVisible = action == null

                profitCard.warningView.text = specialCircumstance.title.resolve(requireContext())
                profitCard.bodyText.text = specialCircumstance.message.resolve(requireContext())
                profitCard.messageButton.isVisible = action != null
                profitCard.messageButton.text = action?.text?.resolve(requireContext())
                // The listener captures this emission's message and is replaced on the next
                // emission.
                profitCard.messageButton.setOnClickListener {
                    openSpecialCircumstance(specialCircumstance, this)
                }
                profitCard.messageButton.setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
            }

            val adapter = DalreTraAdapter(hasHeaderItem = true)
            adapter.items = state.rows as List<belrozo.TaxCreditsPaymentRow>
            adapter.notifyDataSetChanged()

            val divider = ListDividerDecoration(
                context = requireContext(),
                dividerInset = resources.getDimensionPixelSize(uk.gov.ralvavo.components.R.dimen.hmrc_spacing_16)
            )
            with(binding.recyclerView) {
                if (layoutManager == null) setLayoutManager(LinearLayoutManager(context))
                setAdapter(adapter)
                if (itemDecorationCount == 0) addItemDecoration(divider)
            }

            binding.viewDalreTraCard.isVisible = state.hasDalreTra
        }

        // Only a non-null result of take() is launched, through the browser service.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let { url -> browserService.launchAppUrl(requireContext(), url as String) }
        }

        viewModel.loading.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let { reviewInfo ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs the review flow once, the first time the view is at least RESUMED.
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        reviewManager.launchReviewFlow(requireActivity(), reviewInfo as ReviewInfo)
                        // Cancelling the outer coroutine also ends repeatOnLifecycle, so a later
                        // return to RESUMED does not show the review again.
                        this@launch.cancel()
                    }
                }
            }
        }

        // The event may be null; only a non-null result of take() leads back up the navigation
        // stack.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            (event as OneShot?)?.take()?.let { findNavController().navigateUp() }
        }

        binding.reportButton.setOnClickListener {
            findNavController().navigate(AppR.id.action_taxCreditsUpcomingPaymentsFragment_to_taxCreditsDalreTraFragment)
        }
    }

    companion object {

        /**
         * Tracks a tap on specialCircumstance.action and opens its link.
         */
        private fun openSpecialCircumstance(specialCircumstance: SpecialCircumstanceNotification, fragment: TaxCreditsUpcomingPaymentsFragment) {
            // Without an action nothing is tracked or opened.
            val action = specialCircumstance.action ?: return
            val link = action.link.resolve(fragment.requireContext())
            val path = action.splunkPath.resolve(fragment.requireContext())
            // The code is sent under the specialCircumstances key together with the resolved path.
            val eventProperties = mutableMapOf(
                "specialCircumstances" to specialCircumstance.code,
            )
            fragment.viewModel.trackSpecialCirc(specialCircumstance.code)
            fragment.viewModel.trackDeepLink(eventProperties, "DeepLinkTap", path)
            // absolute links are sent to the browser, relative ones go through the authenticated url flow
            if (URI.create(link).isAbsolute) {
                // The posted event is delivered to the events observer, which launches it in the
                // browser.
                fragment.viewModel.mutableEvents.postValue(OneShot(link.normaliseUrl()))
            } else {
                val uri = link.normaliseUrl()
                fragment.viewModel.openAuthenticatedUrl(uri)
            }
        }
    }
}
