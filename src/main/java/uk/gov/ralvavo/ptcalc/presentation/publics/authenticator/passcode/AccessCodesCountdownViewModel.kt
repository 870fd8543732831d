/*
 * Drives the access code countdown display: startCountdown creates a timer whose callback calls
 * publishState on each tick. Each published CountdownState has a null secondsLeft and carries a
 * message only when buildMessage says one is due. stopCountdown drops the current timer, and
 * startCountdown calls it first so only one timer is live.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.authenticator.AccessCodesCountdownTimer
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTime
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedQuantityString

class AccessCodesCountdownViewModel(
    private val hmrcTime: HmrcTime,
) : ViewModel() {

    private val labelResId = R.string.hmrc_authenticator_seconds

    private var timer: AccessCodesCountdownTimer? = null
    private var secondsRemaining = 30

    private val mutableCountdownState = MutableLiveData<CountdownState>()
    val countdownState: LiveData<CountdownState> = mutableCountdownState

    private val mutableSecondsLeft = MutableLiveData<Long>()
    val secondsLeft: LiveData<Long> = mutableSecondsLeft

    /**
     * A null value means no message has been sent yet, so the first call always builds one.
     */
    private var lastEmittedSecond: Int? = null

    class CountdownState(
        val secondsLeft: Int?,
        val message: FormattedQuantityString?,
    )

    private fun buildMessage(): FormattedQuantityString? {
        /**
         * Once a message has been sent, ticks whose remaining seconds do not match the stored
         * value return null.
         */
        lastEmittedSecond?.let {
            if (secondsRemaining != it) return null
        }
        // Next message is due five seconds later, wrapping round the 30 second period
        lastEmittedSecond = if (secondsRemaining < 5) secondsRemaining + 25 else secondsRemaining - 5
        return FormattedQuantityString(
            quantityResId = R.plurals.hmrc_authenticator_countdown_seconds,
            quantity = secondsRemaining,
        )
    }

    private fun publishState() {
        mutableCountdownState.value = CountdownState(
            secondsLeft = null,
            message = buildMessage(),
        )
    }

    fun startCountdown() {
        stopCountdown()

        timer = AccessCodesCountdownTimer(hmrcTime).apply {
            countdownCallback = {
                publishState()
            }
            start()
        }
    }

    fun stopCountdown() {
        timer?.stop()
        timer = null
    }
}
