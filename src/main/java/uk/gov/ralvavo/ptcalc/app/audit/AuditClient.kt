package uk.gov.ralvavo.ptcalc.app.audit

/**
 * Sends audit events: a name, an optional label and optional details (null details are left out
 * by the callers).
 */
interface AuditClient {
    fun auditEvent(eventName: String, label: String? = null, optionalDetails: Map<String, String?>? = null)
}
