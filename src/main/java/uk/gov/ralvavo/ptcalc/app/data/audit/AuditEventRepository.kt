/*
 * Keeps audit events in a public mutable list that callers change directly.
 */
package uk.gov.ralvavo.ptcalc.app.data.audit

import uk.gov.ralvavo.ptcalc.app.audit.AuditEventsDto

open class AuditEventRepository {
    val events = mutableListOf<AuditEventsDto.AuditEventDto>()
}
