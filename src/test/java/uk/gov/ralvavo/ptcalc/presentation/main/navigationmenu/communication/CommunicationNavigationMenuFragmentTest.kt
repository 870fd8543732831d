package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication

import android.content.Context
import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.storage.NotificationsRepository
import app.storage.StatusFlowHolder
import communication.AnalyticsClients
import communication.CommunicationNavigationMenuViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/** Job 98: the communication tab shows the unread count on its messages row, and its rows open their screens. */
@RunWith(RobolectricTestRunner::class)
class CommunicationNavigationMenuFragmentTest {

    @Test
    fun unreadCountIsShownAndContactRowOpensTheContactScreen() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val tracker = GtmScreenTracker(activity, NotificationsRepository())
        // MessageCountCommand keeps the unread count here.
        val unread = StatusFlowHolder().apply { set(3) }
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = CommunicationNavigationMenuFragment().apply {
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory {
                LocalisationPreferences(activity.getSharedPreferences("communication", Context.MODE_PRIVATE))
            }
            viewModelFactory = CommunicationNavigationMenuViewModelFactory(
                Provider { AnalyticsClients(tracker, NoOpExtendedAnalyticsLogger()) }, Provider { unread })
        }
        activity.show(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
            setGraph(R.navigation.nav_graph_bottom_nav)
            navigate(R.id.nav_graph_communication_menu)
        }
        Navigation.setViewNavController(view, nav)

        assertEquals("communication", tracker.eventName)
        val messages = view.findViewById<MenuPanelRowView>(R.id.communication_messages_row)
        assertEquals(3, (messages.notification as MenuPanelRowView.Notification.Count).count)

        // Read messages: the badge goes.
        unread.set(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, messages.notification)

        view.findViewById<MenuPanelRowView>(R.id.communication_contact_row).performClick()
        assertEquals(R.id.contactFragment, nav.currentDestination?.id)
    }

    /** A navigator that only keeps the back stack, for the graph's destinations of kind [name]. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }
}
