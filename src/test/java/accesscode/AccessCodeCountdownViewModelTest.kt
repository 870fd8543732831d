package accesscode

import android.os.Looper
import app.text.TimerContentDescription
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timesync.TimeSource
import uk.gov.ralvavo.ptcalc.common.R

/**
 * The access-code countdown (job 19): each second it shows what is left of the 30-second code
 * period (out of the bar's 360), and it offers a spoken description only every five seconds.
 */
@RunWith(RobolectricTestRunner::class)
class AccessCodeCountdownViewModelTest {

    private var now = 30_000L * 56_666_666 + 5_000 // five seconds into a period

    @Test
    fun theCountdownFollowsTheClockAndIsAnnouncedEveryFiveSeconds() {
        val viewModel = AccessCodeCountdownViewModel(object : TimeSource {
            override fun currentDate() = Date(now)
        })

        viewModel.startCountdown()
        val first = viewModel.countdown.value as CountdownViewState
        assertEquals(300, first.seconds) // of the bar's 360: 25 of 30 seconds
        assertEquals(TimerContentDescription(R.plurals.access_code_countdown_time_remaining, 25), first.contentDescription)

        tick()
        val next = viewModel.countdown.value as CountdownViewState
        assertEquals(288, next.seconds)
        assertNull(next.contentDescription)

        repeat(4) { tick() }
        assertEquals(TimerContentDescription(R.plurals.access_code_countdown_time_remaining, 20),
            (viewModel.countdown.value as CountdownViewState).contentDescription)
    }

    /**
     * Ticks land just after each whole second (the handler's delay): the spoken countdown, every five seconds, goes on
     * into the next period (it stopped once five seconds were announced, as the count never read 0).
     */
    @Test
    fun theSpokenCountdownGoesOnIntoTheNextPeriod() {
        now += 15_002 // ten seconds before the period ends, two milliseconds after the tick's whole second
        val viewModel = AccessCodeCountdownViewModel(object : TimeSource {
            override fun currentDate() = Date(now)
        })

        viewModel.startCountdown()
        val spoken = mutableListOf((viewModel.countdown.value as CountdownViewState).contentDescription)
        repeat(15) { tick(); spoken += (viewModel.countdown.value as CountdownViewState).contentDescription }
        assertEquals(listOf(9, 4, 29, 24), spoken.filterNotNull().map { it.quantity })
    }

    private fun tick() {
        now += 1_000
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
