package uk.gov.ralvavo.ptcalc.app.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The send that [AuditEventTracker.reset] starts: posts one batch of queued audit events with the
 * user's access token. A batch the service accepts leaves the queue; one that fails stays queued
 * for the next send. The tracker's send flag is released either way.
 */
fun postEvents(tracker: AuditEventTracker, events: List<AuditEventsDto.AuditEventDto>, authKey: String?): Job =
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val response = tracker.hmrcApiService.postAuditEvents(AuditEventsDto(events), authKey?.let { "Bearer $it" })
            if (response.isSuccessful) {
                tracker.auditEventRepository.events.removeAll(events)
            }
        } catch (e: Exception) {
            // Not sent (no network, or the service failed): the events wait for the next send.
        } finally {
            tracker.flushInProgress.set(false)
        }
    }
