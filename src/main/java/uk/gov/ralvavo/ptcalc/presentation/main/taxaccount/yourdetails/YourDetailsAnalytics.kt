/*
 * Holds five collaborators together in one object so they can be passed around as a single
 * dependency.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder

/**
 * Each constructor parameter is a public read-only property and the class adds no behaviour, so
 * callers use the held references directly.
 */
class YourDetailsAnalytics(val analyticsClient: AnalyticsClient,
                           val eventAnalyticsClient: EventAnalyticsClient,
                           val auditClient: AuditClient,
                           val trackedUrlBuilder: TrackedUrlBuilder,
                           val userRepository: UserRepository)
