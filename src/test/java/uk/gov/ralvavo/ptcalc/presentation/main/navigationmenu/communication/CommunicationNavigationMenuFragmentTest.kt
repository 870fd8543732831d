package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication

import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.contact.ContactFragment
import uk.gov.ralvavo.ptcalc.start.Launch
import uk.gov.ralvavo.ptcalc.start.StandInApp

/** Job 98, as the program opens it: the communication tab shows the served unread count on its messages row, and its rows open their screens. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class CommunicationNavigationMenuFragmentTest {

    @Test
    fun unreadCountIsShownAndContactRowOpensTheContactScreen() {
        val activity = Launch.communicationMenu()

        // The stand-in server counts one unread message.
        val messages = activity.findViewById<MenuPanelRowView>(R.id.communication_messages_row)
        Launch.settle { messages.notification != null }
        assertEquals(1, (messages.notification as MenuPanelRowView.Notification.Count).count)

        activity.findViewById<View>(R.id.communication_contact_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is ContactFragment } }
        assertTrue(Launch.screens(activity).any { it is ContactFragment })
    }
}
