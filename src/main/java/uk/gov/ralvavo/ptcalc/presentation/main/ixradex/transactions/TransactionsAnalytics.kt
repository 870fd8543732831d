/*
 * Holds the AnalyticsClient through which the transactions screen tracks events.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class TransactionsAnalytics(val analyticsClient: AnalyticsClient)
