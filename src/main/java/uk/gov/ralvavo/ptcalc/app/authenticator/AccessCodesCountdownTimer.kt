/*
 * Runs a 30-second countdown by re-posting itself on a Handler roughly every 100 ms until stop is
 * called. Each tick publishes the step number when a new step begins, then the seconds left and a
 * dial angle within the step; with no callback set, ticks publish nothing.
 */
package uk.gov.ralvavo.ptcalc.app.authenticator

import android.os.Handler
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTime
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesCountdownViewModel

internal class AccessCodesCountdownTimer(private val hmrcTime: HmrcTime) : Runnable {
    /**
     * Bound to the looper of the thread that builds the timer, so every tick runs on that thread.
     */
    private val handler: Handler = Handler()
    private var countdownCallback: CountdownCallback? = null
    /**
     * Starts below any real step, so the first tick always publishes.
     */
    private var lastTimeStep = Long.MIN_VALUE
    private var stopped: Boolean = false

    override fun run() {
        // Returning without re-posting ends the loop; a tick that is already queued still runs
        // once and stops here.
        if (stopped){ return }
        val currentTime = hmrcTime.time.time
        val computeTimeStep = computeTimeStep(currentTime)
        if (lastTimeStep != computeTimeStep) {
            lastTimeStep = computeTimeStep
            if (countdownCallback != null && !stopped) {
                val currentTime1 = hmrcTime.time.time
                countdownCallback!!.getViewModel().getMutableSecondsLeft()
                    .setValue(computeTimeStep(currentTime1))
            }
        }
        // At 95,000 ms the step is 3 and it ends at 120,000 ms, leaving 25,000 ms: 25 seconds and
        // an angle of 300.
        val timeRemaining = 30 * (computeTimeStep(currentTime) + 1) * 1000 - currentTime
        if (countdownCallback != null && !stopped) {
            val pathEnd = timeRemaining.toDouble() / 30000.0
            countdownCallback?.let {
                it.getViewModel().setSecondsRemaining((pathEnd * 30.0).toInt())
                val weightPerPixel = (pathEnd * 360.0).toInt()
                val message = countdownCallback!!.getViewModel().buildMessage()
                val viewModel = it.getViewModel().getMutableCountdownState()
                viewModel.setValue(AccessCodesCountdownViewModel.CountdownState(weightPerPixel, message))
            }
        }
        // Schedule the next tick on the next 100 ms boundary within the current step
        val delay = 100 - (currentTime - computeTimeStep(currentTime) * 1000 * 30) % 100
        // At 95,040 ms the offset into the step is 5,040, so the next tick comes after 60 ms.
        handler.postDelayed(this,delay)
    }

    fun setCountdownCallback(countdownCallback: CountdownCallback?) {
        this.countdownCallback = countdownCallback
    }

    fun stop() {
        this.stopped = true
    }

    // Floor division of the time in seconds into 30-second steps
    private fun computeTimeStep(timeMillis: Long): Long {
        val timeSeconds = timeMillis / 1000
        return if (timeSeconds >= 0) timeSeconds / 30 else (timeSeconds - 29) / 30
    }
}
