/*
 * Shows the communication menu, where each of four rows navigates to its own graph and then logs
 * the tap to two analytics clients. The view model supplies those clients and two observed
 * streams: a count that badges the messages row, and an event that names the screen for tracking.
 * onCreateView must inflate the binding before onViewCreated wires the rows and observers to it.
 * The toolbar's settings item is logged the same way, and the selection is then handed to the base
 * class.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import communication.CommunicationNavigationMenuViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics.GtmScreenTracker
import extensions.autoCleared
import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentCommunicationNavigationMenuBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment

@AndroidEntryPoint
class CommunicationNavigationMenuFragment : Hilt_CommunicationNavigationMenuFragment() {

    @Inject
    lateinit var viewModelFactory: CommunicationNavigationMenuViewModelFactory
    /**
     * viewModels creates the view model lazily on first access, so the injected factory is already
     * set by the time the view model is first read.
     */
    private val viewModel: CommunicationNavigationMenuViewModel by viewModels { viewModelFactory }
    private var binding: FragmentCommunicationNavigationMenuBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root to its container
        // itself; passing the container still lets the layout's parameters be resolved.
        binding = FragmentCommunicationNavigationMenuBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.onInitialScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMenuState(ToolbarMenuState.SHOW_SETTINGS_ICON)
        binding.apply {
            // Each row opens its own graph, with no arguments (R8's CommunicationMenuClickListener: the
            // messages, the form tracker, the news, the contact screen).
            thirdRow.setOnClickListener({
                // Navigation runs before logging, so if navigate throws, neither analytics event
                // for this tap is sent.
                findNavController().navigate(
                    R.id.action_communicationMenuFragment_to_nav_graph_messages,
                    null,
                    null
                )
                // Each tap reaches two clients: an action log with category, action and label, and
                // a button_tap event whose button_name repeats the same label.
                viewModel.analytics.analyticsClient.logAction(
                    category = "communication",
                    action = "tap",
                    label = "messages"
                )
                viewModel.analytics.eventAnalyticsClient.logParamEvent(
                    "button_tap",
                    mapOf(
                        "screen" to "communication",
                        "button_name" to "messages"
                    )
                )
            })
            secondRow.setOnClickListener({
                findNavController().navigate(
                    R.id.action_communicationMenuFragment_to_nav_graph_form_tracker,
                    null,
                    null
                )
                viewModel.analytics.analyticsClient.logAction(
                    category = "communication",
                    action = "tap",
                    label = "form tracker"
                )
                viewModel.analytics.eventAnalyticsClient.logParamEvent(
                    "button_tap",
                    mapOf(
                        "screen" to "communication",
                        "button_name" to "form tracker"
                    )
                )
            })
            fourthRow.setOnClickListener({
                findNavController().navigate(
                    R.id.action_communicationMenuFragment_to_nav_graph_news,
                    null,
                    null
                )
                viewModel.analytics.analyticsClient.logAction(
                    category = "communication",
                    action = "tap",
                    label = "news"
                )
                viewModel.analytics.eventAnalyticsClient.logParamEvent(
                    "button_tap",
                    mapOf(
                        "screen" to "communication",
                        "button_name" to "news"
                    )
                )
            })
            // The rows are wired out of screen order, so each row's name, not its place here,
            // decides its graph: first opens contact, second the form tracker, third messages and
            // fourth news.
            firstRow.setOnClickListener({
                findNavController().navigate(
                    R.id.action_communicationMenuFragment_to_nav_graph_contact, null, null
                )
                viewModel.analytics.analyticsClient.logAction(
                    category = "communication",
                    action = "tap",
                    label = "contact"
                )
                viewModel.analytics.eventAnalyticsClient.logParamEvent(
                    "button_tap",
                    mapOf(
                        "screen" to "communication",
                        "button_name" to "contact"
                    )
                )
            })
        }

        // A count above zero badges the messages row, for example 3 shows Count(3); zero or any
        // negative value hides the badge, so a count falling back to 0 clears it.
        viewModel.footer.observe(viewLifecycleOwner) { value ->
            binding.apply {
                when {
                    (value > 0) -> thirdRow.showNotification(MenuPanelRowView.Notification.Count(value))
                    else -> thirdRow.hideNotification()
                }
            }
        }

        // The screen name is set only when the event yields content; an event already handled
        // yields null and is skipped.
        viewModel.links.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                (viewModel.analytics.analyticsClient as GtmScreenTracker).setScreenName("communication")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is logged, but every item, settings included, still goes to
        // super, and its result is returned, so this override never consumes a selection itself.
        if (item.itemId == R.id.settings_menu_item) {
            val analytics = viewModel.analytics
            analytics.analyticsClient.logAction(
                category = "communication",
                action = "tap",
                label = "settings gear icon"
            )
            analytics.eventAnalyticsClient.logParamEvent(
                "button_tap",
                mapOf(
                    "screen" to "communication",
                    "button_name" to "settings gear icon"
                )
            )
        }
        return super.onOptionsItemSelected(item)
    }

}
