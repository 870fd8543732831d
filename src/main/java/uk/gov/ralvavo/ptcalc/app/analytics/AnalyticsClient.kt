package uk.gov.ralvavo.ptcalc.app.analytics

/**
 * No members; AnalyticsClientManager only works with a GoogleAnalyticsClient instance.
 */
interface AnalyticsClient
