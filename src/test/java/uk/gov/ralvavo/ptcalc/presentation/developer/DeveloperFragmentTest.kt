package uk.gov.ralvavo.ptcalc.presentation.developer

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 16, as the first commit has it: the developer screen opens and holds no content of its own. */
@RunWith(RobolectricTestRunner::class)
class DeveloperFragmentTest {
    @Test
    fun developerScreenOpensEmpty() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DeveloperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertTrue(fragment.isResumed)
        assertNull(fragment.view)
    }
}
