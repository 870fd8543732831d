/*
 * Shows the navigation onboarding screen inside a Robolectric host and checks its slides, then
 * what closing it does to the stored flag and the back stack. A NavHostController is loaded with
 * the bottom-nav graph and navigated to the onboarding destination. ScreenNavigator stands behind
 * both destination kinds, so no fragments are created by navigation. The fragment is then shown
 * with its injected fields set by hand and is given that controller through setViewNavController,
 * which needs the fragment's view and so comes after show. New NavigationOnboardingRepository
 * instances over the same preferences read the flag before and after the close click.
 */
package uk.gov.ralvavo.ptcalc.presentation.navigation

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/** Job 11: MainActivity's onboarding destination shows the slides; closing it records that it was shown and goes back. */
@RunWith(RobolectricTestRunner::class)
class NavigationOnboardingFragmentTest {

    @Test
    fun showsTheSlidesAndClosingRecordsItAndGoesBack() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // Private preferences shared by the view model's repository and the checks below.
        val preferences = activity.getSharedPreferences("onboarding", Context.MODE_PRIVATE)
        // MainActivity's graph, its screens standing in for themselves: the fragment component is not built here.
        val navController = NavHostController(activity).apply {
            // Both navigator names are registered before setGraph, because the graph's
            // destinations refer to them by name.
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
            setGraph(R.navigation.nav_graph_bottom_nav)
            // The global action puts onboarding above the destination the last check expects to
            // return to.
            navigate(R.id.action_global_navigationOnboardingFragment)
        }
        assertEquals(R.id.navigationOnboardingFragment, navController.currentDestination?.id)

        val fragment = NavigationOnboardingFragment().apply {
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            viewModelFactory = NavigationOnboardingViewModelFactory(Provider { NavigationOnboardingRepository(preferences) })
        }
        activity.show(fragment)
        Navigation.setViewNavController(fragment.requireView(), navController)
        // Idling lets the RecyclerView bind its first slide before
        // findViewHolderForAdapterPosition reads it.
        shadowOf(Looper.getMainLooper()).idle()

        val slides = fragment.requireView().findViewById<RecyclerView>(R.id.slides_recycler_view)
        assertEquals(3, slides.adapter!!.itemCount)
        // !! fails the test if the first slide has no bound holder.
        val firstSlide = slides.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.navigation_onboarding_slide1_subheading),
            firstSlide.findViewById<TextView>(R.id.body_text).text.toString())
        // Before the close click, the flag is false.
        assertFalse(NavigationOnboardingRepository(preferences).hasShownOnboarding.value)

        fragment.requireView().findViewById<android.view.View>(R.id.close_button).performClick()
        // Runs the click's posted work before the flag and destination are read back.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(NavigationOnboardingRepository(preferences).hasShownOnboarding.value)
        assertEquals(R.id.brineTraFragment, navController.currentDestination?.id)
    }

    /** A navigator that only keeps the back stack, for the graph's destinations of kind [name]. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        /**
         * Every destination it creates is a plain NavDestination tagged with this navigator's
         * name.
         */
        override fun createDestination() = NavDestination(name)
    }
}
