package uk.gov.ralvavo.ptcalc.start

import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile.ProfileNavigationMenuFragment

/**
 * Job 95's profile menu (built, opened by nothing) in the main screen's host, signed in. Its four actions lead to screens
 * that no version of the program holds; the test stands blank screens in for them. Its first view sends the event that
 * opens the blocked provider's details, so it goes on there at once, itself left below on the back stack.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ProfileNavigationMenuTest {

    @Test
    fun itsFirstViewGoesOnToTheBlockedProvidersDetails() {
        val activity = Launch.moneyMenu()
        val menu = unroutedDestination(activity, ProfileNavigationMenuFragment::class.java)
        val blocked = unroutedDestination(activity, Fragment::class.java)
        listOf(R.id.action_profileNavigationFragment_to_providerDetailsFragment,
            R.id.action_profileNavigationMenuFragment_to_calculationsFragment,
            R.id.action_profileNavigationMenuFragment_to_pensionPotsFragment).forEach {
            menu.putAction(it, NavAction(unroutedDestination(activity, Fragment::class.java).id))
        }
        menu.putAction(R.id.action_profileNavigationFragment_to_blockedProviderDetailsFragment, NavAction(blocked.id))

        navController(activity).navigate(menu.id)
        Launch.settle { navController(activity).currentDestination?.id == blocked.id }
        assertEquals(menu.id, navController(activity).previousBackStackEntry?.destination?.id)
    }
}
