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
import tracking.AnalyticsTracker
import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentCommunicationNavigationMenuBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import viewbinding.viewBindingPropertyDelegate

@AndroidEntryPoint
class CommunicationNavigationMenuFragment : LocalisedFragment() {

    @Inject
    lateinit var viewModelFactory: CommunicationNavigationMenuViewModelFactory
    /**
     * The factory is injected before the fragment is attached, so the lazy delegate can read it on
     * first use.
     */
    private val viewModel: CommunicationNavigationMenuViewModel by viewModels { viewModelFactory }
    private var binding: FragmentCommunicationNavigationMenuBinding by viewBindingPropertyDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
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
            // The inbox, sent and deleted rows all open the same box screen; only the VIEW_SRC_KEY
            // value differs.
            thirdRow.setOnClickListener({
                val bundle = Bundle().apply {
                    putString(NavigationMenuArgsKey.VIEW_SRC_KEY, NavigationMenuArgsValue.INBOX)
                    putString(
                        NavigationMenuArgsKey.NEXT_SCREEN_NAME_KEY,
                        AppScreen.Name.BOX.value
                    )
                }
                // A null NavOptions keeps the default transitions of the navigation graph.
                findNavController().navigate(
                    R.id.boxCommunicationFragment,
                    bundle,
                    null
                )
                // Each row reports a tap to two analytics channels, with the same element name and
                // button name.
                AnalyticsTracker.trackTap(
                    viewModel.analytics.tracker,
                    screenName = "communication",
                    eventAction = "tap",
                    element = "inbox"
                )
                viewModel.analytics.eventLogger.logEvent(
                    "button_tap",
                    mapOf(
                        "screen" to "communication",
                        "button_name" to "inbox"
                    )
                )
            })
            secondRow.setOnClickListener({
                val bundle = Bundle().apply {
                    putString(NavigationMenuArgsKey.VIEW_SRC_KEY, NavigationMenuArgsValue.SENT)
                    putString(
                        NavigationMenuArgsKey.NEXT_SCREEN_NAME_KEY,
                        AppScreen.Name.BOX.value
                    )
                }
                findNavController().navigate(
                    R.id.boxCommunicationFragment,
                    bundle,
                    null
                )
                AnalyticsTracker.trackTap(
                    viewModel.analytics.tracker,
                    screenName = "communication",
                    eventAction = "tap",
                    element = "sent messages"
                )
                viewModel.analytics.eventLogger.logEvent(
                    "button_tap",
                    mapOf(
                        "screen" to "communication",
                        "button_name" to "sent messages"
                    )
                )
            })
            fourthRow.setOnClickListener({
                val bundle = Bundle().apply {
                    // The row labelled deleted messages passes the ARCHIVED source, so analytics
                    // names and the view source differ for this row.
                    putString(NavigationMenuArgsKey.VIEW_SRC_KEY, NavigationMenuArgsValue.ARCHIVED)
                    putString(
                        NavigationMenuArgsKey.NEXT_SCREEN_NAME_KEY,
                        AppScreen.Name.BOX.value
                    )
                }
                findNavController().navigate(
                    R.id.boxCommunicationFragment,
                    bundle,
                    null
                )
                AnalyticsTracker.trackTap(
                    viewModel.analytics.tracker,
                    screenName = "communication",
                    eventAction = "tap",
                    element = "deleted messages"
                )
                viewModel.analytics.eventLogger.logEvent(
                    "button_tap",
                    mapOf(
                        "screen" to "communication",
                        "button_name" to "deleted messages"
                    )
                )
            })
            // Messaging preferences opens the settings screen directly, with no arguments.
            firstRow.setOnClickListener({
                findNavController().navigate(
                    R.id.communicationSettingsFragment
                )
                AnalyticsTracker.trackTap(
                    viewModel.analytics.tracker,
                    screenName = "communication",
                    eventAction = "tap",
                    element = "messaging preferences"
                )
                viewModel.analytics.eventLogger.logEvent(
                    "button_tap",
                    mapOf(
                        "screen" to "communication",
                        "button_name" to "messaging preferences"
                    )
                )
            })
        }

        // The footer count drives the inbox badge; zero or a negative count hides it.
        viewModel.getFooter.observe(viewLifecycleOwner) { value ->
            binding.apply {
                when {
                    (value > 0) -> thirdRow.showNotification(MenuPanelRowView.Notification.Count(value))
                    else -> thirdRow.hideNotification()
                }
            }
        }

        // The screen view is tracked once per event; an event already handled is skipped, so it is
        // not tracked again when the observer is re-attached.
        viewModel.links.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                AnalyticsTracker.trackScreenView(this)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings tap is tracked here; every item, settings included, is still handled
        // by the superclass.
        if (item.itemId == R.id.action_settings) {
            val analytics = viewModel.analytics
            AnalyticsTracker.trackTap(
                analytics.tracker,
                screenName = "communication",
                eventAction = "tap",
                element = "settings gear icon"
            )
            analytics.eventLogger.logEvent(
                "button_tap",
                mapOf(
                    "screen" to "communication",
                    "button_name" to "settings gear icon"
                )
            )
        }
        // The result comes from the superclass, so this override never consumes the item itself.
        return super.onOptionsItemSelected(item)
    }

}
