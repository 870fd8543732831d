package uk.gov.ralvavo.ptcalc.app.audit

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.audit.AuditEventRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

/**
 * The send that [AuditEventTracker.reset] starts: posts one batch of queued audit events with the
 * user's access token. A batch the service accepts leaves the queue; one that fails stays queued
 * for the next send. The tracker's send flag is released either way.
 */
fun postEvents(tracker: AuditEventTracker, events: List<AuditEventsDto.AuditEventDto>, authKey: String?): Job =
    post(tracker.hmrcApiService, tracker.auditEventRepository, tracker.flushInProgress, events, authKey)

/** One batch posted through [service]; accepted events leave [repository], and [inFlight] is released. */
internal fun post(
    service: HmrcApiService,
    repository: AuditEventRepository,
    inFlight: AtomicBoolean,
    events: List<AuditEventsDto.AuditEventDto>,
    authKey: String?
): Job =
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val response = service.postAuditEvents(AuditEventsDto(events), authKey?.let { "Bearer $it" })
            if (response.isSuccessful) {
                repository.events.removeAll(events)
            }
        } catch (e: Exception) {
            // Not sent (no network, or the service failed): the events wait for the next send.
        } finally {
            inFlight.set(false)
        }
    }
