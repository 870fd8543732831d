package uk.gov.ralvavo.ptcalc.app.analytics

/**
 * Reports a non-fatal exception; the exception is built only when it will be sent.
 */
interface CrashReportingClient {
    fun recordException(exceptionBuilder: () -> Throwable)
}
