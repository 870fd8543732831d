package uk.gov.ralvavo.ptcalc.app.analytics.infrastructure

import kotlinx.coroutines.Job
import uk.gov.ralvavo.ptcalc.app.audit.AuditEventsDto
import uk.gov.ralvavo.ptcalc.app.audit.post

/**
 * The send that [AnalyticsEventTracker.enqueueAuditEvent] starts: the audit tracker's batch post,
 * released through the tracker's `postingInProgress` flag.
 */
fun postEvents(tracker: AnalyticsEventTracker, events: List<AuditEventsDto.AuditEventDto>, authKey: String?): Job =
    post(tracker.hmrcApiService, tracker.auditEventRepository, tracker.postingInProgress, events, authKey)
