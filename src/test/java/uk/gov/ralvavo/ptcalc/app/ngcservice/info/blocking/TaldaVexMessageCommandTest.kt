/*
 * Tests TaldaVexMessageCommand against real FirebaseRemoteConfig under Robolectric. Each case
 * writes a JSON message as the remote config default, stores a last-tap time in shared
 * preferences, fetches and activates config, and then asks shouldShowTaldaVexMessage. All four
 * cases share one TaldaVexMessageRepository, so each check on repository.value reads what the
 * latest call left there.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking

import android.content.Context
import analytics.CrashlyticsRecorder
import android.os.Looper
import app.analytics7.AnalyticsConsentStore
import app.clock.SystemClock2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageRepository
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageTimestampRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.app.remoteconfig.FirebaseRemoteConfigClient

/**
 * The blocking message from remote config: a valid message is held back for five minutes after a
 * button of the last one was tapped, a shutter message is not, and a message not shown is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class TaldaVexMessageCommandTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("taldavex", Context.MODE_PRIVATE)
    private val repository = TaldaVexMessageRepository()

    private fun command(type: String?, lastTapMillisAgo: Long): TaldaVexMessageCommand {
        // A null type gives text that is not JSON, the case of a message that cannot be read.
        val json = type?.let { """{"id":"m1","type":"$it","content":{"title":"Service down","body":"Try later"}}""" } ?: "{not json"
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("fullScreenInfoMessage" to json))
        // The tap time is stored as now minus the given age, so the command sees a tap that many
        // milliseconds ago.
        prefs.edit().putLong("TaldaVexMessageTimestamp", System.currentTimeMillis() - lastTapMillisAgo).commit()
        val crashlytics = CrashlyticsRecorder(FirebaseCrashlytics.getInstance(), AnalyticsConsentStore(prefs, SystemClock2()))
        val client = FirebaseRemoteConfigClient(FirebaseRemoteConfig.getInstance(), crashlytics)
        client.fetchAndActivate()
        // Runs the tasks posted to the main looper, so the fetch has finished before the command
        // is built.
        shadowOf(Looper.getMainLooper()).idle()
        return TaldaVexMessageCommand(client, repository, TaldaVexMessageTimestampRepository(prefs), SystemTime())
    }

    @Test
    fun aMessageIsHeldBackForFiveMinutesAfterATapUnlessItIsAShutter() {
        // One minute (60,000 ms) is inside the five-minute hold (300,000 ms), so an Info message
        // is held back and nothing is stored.
        assertFalse(command("Info", lastTapMillisAgo = 60_000).shouldShowTaldaVexMessage())
        assertNull(repository.value)

        // Six minutes (360,000 ms) is past the hold, so the message is shown and its content is
        // stored.
        assertTrue(command("Info", lastTapMillisAgo = 6 * 60_000).shouldShowTaldaVexMessage())
        assertEquals("Service down", repository.value!!.content!!.title)

        // A Shutter message is shown even one minute after a tap.
        assertTrue(command("Shutter", lastTapMillisAgo = 60_000).shouldShowTaldaVexMessage())
        assertEquals(TaldaVexMessageDto.Type.SHUTTER, repository.value!!.type)

        // Unreadable config clears the message the previous case stored.
        assertFalse(command(null, lastTapMillisAgo = 6 * 60_000).shouldShowTaldaVexMessage())
        assertNull(repository.value)
    }
}
