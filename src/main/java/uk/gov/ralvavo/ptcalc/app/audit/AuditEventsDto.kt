/*
 * Carries a list of audit events, each with type, transaction name, timestamp text, optional path
 * and a detail map.
 */
package uk.gov.ralvavo.ptcalc.app.audit

import androidx.annotation.Keep

@Keep
class AuditEventsDto(
    val events: List<AuditEventDto>
) {
    @Keep
    data class AuditEventDto(
        val auditType: String,
        val transactionName: String,
        val generatedAt: String,
        val path: String?,
        val detail: Map<String, String>
    )
}
