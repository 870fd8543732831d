/*
 * Shows a list of information messages inside whichever screen hosts this fragment, and turns taps
 * on them into browser launches, in-app links, screen changes or an expanded view. onCreateView
 * builds the list and adapter, picks a screen from the parent fragment's type and hands it to the
 * view model. onViewCreated then observes the view model's LiveData: the message list fills the
 * adapter, and one-shot events carry the results of button taps back here. The adapter must
 * already exist when those observers run, which holds because onCreateView assigns it first.
 */
package uk.gov.ralvavo.ptcalc.presentation.info

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import browser.UrlLauncher
import app.nav.directions.ActionGlobalExpandedInfoMessageFragment
import app.events2.OneShot
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.databinding.InfoMessagesBinding as FragmentInfoMessageBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming.TaxCreditsUpcomingPaymentsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsFragment
import extensions.autoCleared
import app.infomessages.InfoMessageViewModelFactory

class InfoMessageFragment : Hilt_InfoMessageFragment() {

    @Inject lateinit var viewModelFactory: InfoMessageViewModelFactory
    /**
     * Built lazily through the injected factory, so it is first read in onCreateView, after Hilt
     * has filled viewModelFactory.
     */
    private val viewModel: InfoMessageViewModel by viewModels { viewModelFactory }
    private var binding: FragmentInfoMessageBinding by autoCleared()

    @Inject lateinit var browserService: UrlLauncher
    /**
     * Assigned in onCreateView; the ssoLinks observer in onViewCreated writes to it and relies on
     * that having happened.
     */
    lateinit var adapter: InfoMessageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInfoMessageBinding.inflate(inflater, container, false)
        // True shows each card's English headline, false its Welsh one (where the message has it),
        // by the app's language as getExpandedContent picks the expanded screen's.
        val isGovUkChrome = !viewModel.navigator.shouldShowContentInWelsh()
        // Taps only reach the view model here; their outcome returns through the link and item
        // events observed in onViewCreated.
        adapter = InfoMessageAdapter(isGovUkChrome) { item, button ->
             viewModel.onButtonClick(item, button)
        }

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Turns off nested scrolling for this list, so it does not take part in nested-scroll
        // handling with the host's scrolling views.
        binding.recyclerView.isNestedScrollingEnabled = false
        // The screen follows the parent's type, so when hosted in PayeFragment the view model gets
        // PAYE. Any other parent gives null and setScreen is not called at all.
        val screen = when (val parentFragment = parentFragment) {
            is PayeFragment -> InfoMessageViewModel.Screen.PAYE
            is TaxCreditsFragment -> InfoMessageViewModel.Screen.TAX_CREDITS
            is TaxCreditsUpcomingPaymentsFragment -> InfoMessageViewModel.Screen.TAX_CREDITS_PAYMENTS
            is IxraDexAccountFragment -> InfoMessageViewModel.Screen.HTS
            is MoneyNavigationMenuFragment -> InfoMessageViewModel.Screen.MONEY
            is CommunicationNavigationMenuFragment -> InfoMessageViewModel.Screen.COMMUNICATION
            is YourDetailsFragment -> InfoMessageViewModel.Screen.YOUR_DETAILS
            is SelfAssessmentSummaryFragment -> InfoMessageViewModel.Screen.SELF_ASSESSMENT
            is TalviTecFragment -> InfoMessageViewModel.Screen.CHILD_BENEFIT
            else -> null
        }
        screen?.let { viewModel.setScreen(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emission replaces the whole item list and redraws every row.
        viewModel.ssoLinks.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        viewModel.normalLinks.observe(viewLifecycleOwner) {
            // take() yields null when there is nothing left to act on, so a url opens only when
            // one is returned.
            it.take()?.let { url -> browserService.launchUrl(requireActivity(), Uri.parse(url)) }
        }

        viewModel.inAppLinks.observe(viewLifecycleOwner) {
            it.take()?.let { url -> browserService.launchAppUrl(requireActivity(), url) }
        }

        viewModel.newScreenLinks.observe(viewLifecycleOwner) {launchScreen ->
            launchScreen.take()?.let { screen ->
                val activity = parentFragment?.activity
                // The screen is handed on only when the parent's activity is MainActivity;
                // otherwise it is dropped. It is wrapped in a new OneShot for that activity's view
                // model.
                if (activity is MainActivity) {
                    activity.mainViewModel.uriState.value = OneShot(screen)
                }
            }
        }

        viewModel.items.observe(viewLifecycleOwner) { itemEvent ->
            itemEvent.take()?.let { infoItem ->
                val direction = ActionGlobalExpandedInfoMessageFragment(infoItem)
                // Opens the expanded screen with the tapped message as its argument.
                findNavController().navigate(direction)
            }
        }
    }

    // Reports every shown message to analytics while the fragment is at least started.
    fun onScreenViewed() {
        // Runs in the fragment's lifecycleScope and restarts each time the fragment returns to
        // STARTED. asFlow emits the current list on each restart, so the same messages are tracked
        // again. Each call to this method adds another collector.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.ssoLinks.asFlow().collect {
                    it.forEach { message ->
                        viewModel.tracker.trackInformationMessageView(message.messageId)
                    }
                }
            }
        }
    }
}
