/*
 * Runs PaperlessOptOutCommand under Robolectric against the StandInServer twice, with both runs
 * sharing one user holder. The first run uses a session token the server refuses, the second a
 * normal session. The user starts with a verified paperless email, so the test can show the email
 * settings are untouched after the first call and cleared after the second. The event tracker and
 * the shuttered-state repository are real objects that are passed through, and nothing is checked
 * on them.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paperless

import app.account.model.User
import app.account.model.signedInUser
import app.analytics.FirebaseEventTracker
import app.data.ScreenStateViewModel
import app.state2.CancelledState
import app.state2.FailedState
import app.storage.NotificationsRepository
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Job 92 (paperless settings): getting letters by post sends the opt-out to the stand-in server and clears the user's
 * paperless email; a refused call leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class PaperlessOptOutCommandTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    private val context = RuntimeEnvironment.getApplication()
    private val events = FirebaseEventTracker(FirebaseAnalytics.getInstance(context), NotificationsRepository())
    /**
     * The user's email settings are filled before any command runs, so both cases start from a
     * verified address.
     */
    private val userRepository = ScreenStateViewModel().apply {
        state = signedInUser().apply {
            settings.emailAddress = "sam@example.com"
            settings.emailStatus = UserPreferenceEmailStatus.VERIFIED
            settings.emailVerified = true
        }
    }

    @Test
    fun optOutClearsThePaperlessEmailOnlyWhenTheServerTakesIt() = runBlocking {
        // The "not-issued" token makes the server refuse the call, and the command answers
        // CancelledState.
        val refused = PaperlessOptOutCommand(StandInSession.api(server, "not-issued"), userRepository, events, CustomerProfileShutteredStateRepository())
        assertSame(CancelledState.INSTANCE, refused.execute(false))
        // The refusal left the email address as it was.
        assertEquals("sam@example.com", (userRepository.state as User).settings.emailAddress)

        // StandInSession.api without a token argument gives a session the server accepts.
        val command = PaperlessOptOutCommand(StandInSession.api(server), userRepository, events, CustomerProfileShutteredStateRepository())
        // The command's own name for an opt-out the server took.
        assertSame(FailedState.INSTANCE, command.execute(false))
        // All three email fields are cleared: the address and status to null, and verified to
        // false.
        val settings = (userRepository.state as User).settings
        assertNull(settings.emailAddress)
        assertNull(settings.emailStatus)
        assertFalse(settings.emailVerified)
    }
}
