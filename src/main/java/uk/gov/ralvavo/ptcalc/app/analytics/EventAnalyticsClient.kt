package uk.gov.ralvavo.ptcalc.app.analytics

/**
 * No members; AnalyticsClientManager only works with a FirebaseAnalyticsClient instance.
 */
interface EventAnalyticsClient
