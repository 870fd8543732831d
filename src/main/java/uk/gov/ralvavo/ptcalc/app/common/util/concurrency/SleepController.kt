package uk.gov.ralvavo.ptcalc.app.common.util.concurrency

/**
 * Pauses the calling thread; a class of its own so that retries can be timed without waiting.
 */
open class SleepController {

    open fun sleep(millis: Long) {
        Thread.sleep(millis)
    }
}
