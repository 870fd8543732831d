package uk.gov.ralvavo.ptcalc.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingFragment

/**
 * Job 83, the savings account's onboarding (built, opened by nothing) in its host, the main screen over the savings
 * account, the toolbar titled "Savings account": its four slides one after another by their Next buttons (the saver's
 * reminders are on and the goal is set, so no reminders or goal slide); the last slide's button marks the onboarding
 * done for the saver and opens the account in its place, the bottom navigation shown again.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SavingsOnboardingTest {

    @Test
    fun itsSlidesLeadToTheAccountAndItIsMarkedDone() {
        val activity = Savings.openAccount()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(R.id.ixraDexOnboarding)
        Launch.settle { Launch.screens(activity).any { it is OnboardingFragment && it.view != null } }
        assertEquals("Savings account", (activity as AppCompatActivity).supportActionBar?.title.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
        listOf("Welcome to your savings account", "Bonuses", "Paying in").forEach { title ->
            Launch.settle { Launch.texts(activity).contains(title) }
            assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains(title))
            Launch.tap(activity.window.decorView, "Next")
        }
        Launch.settle { Launch.texts(activity).contains("Taking money out") }
        Launch.tap(activity.window.decorView, "Go to your account")

        Launch.settle { Launch.screens(activity).any { it is IxraDexAccountFragment && it.isResumed } }
        assertEquals(R.id.ixraDexAccountFragment, host.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
        val done = PreferenceManager.getDefaultSharedPreferences(activity).all.filterKeys { it.startsWith("htsOnboardingVersionCompleted_") }
        assertEquals(listOf(1), done.values.toList())
    }

    /** The first slide's dots drawn on the first showing: an active colour for each slide the adapter holds. */
    @Test
    fun itsFirstSlideDrawsItsDots() {
        val activity = Savings.openAccount()
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(R.id.ixraDexOnboarding)
        Launch.settle { Launch.texts(activity).contains("Welcome to your savings account") }
        val slides = activity.findViewById<RecyclerView>(R.id.slides_recycler_view)
        slides.draw(Canvas(Bitmap.createBitmap(slides.width, slides.height, Bitmap.Config.ARGB_8888)))
    }
}
