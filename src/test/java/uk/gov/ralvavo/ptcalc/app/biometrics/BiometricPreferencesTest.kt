/*
 * Counts failed biometric attempts through BiometricPreferences on real SharedPreferences. It
 * checks the lockout and remaining-attempts figures as the count rises and after it is reset.
 */
package uk.gov.ralvavo.ptcalc.app.biometrics

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Biometric sign-in (job 29): five failed attempts lock it out until the count is reset.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricPreferencesTest {

    @Test
    fun fiveFailuresLockBiometricsOutUntilReset() {
        val preferences = BiometricPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("biometrics", Context.MODE_PRIVATE))

        // Four failures leave one attempt, so the limit is five, and the fifth failure locks
        // biometrics out.
        repeat(4) { preferences.incrementFailedAttempts() }
        assertFalse(preferences.isLockedOut())
        assertEquals(1, preferences.getRemainingAttempts())

        preferences.incrementFailedAttempts()
        assertTrue(preferences.isLockedOut())

        preferences.resetFailedAttempts()
        assertEquals(5, preferences.getRemainingAttempts())
    }
}
