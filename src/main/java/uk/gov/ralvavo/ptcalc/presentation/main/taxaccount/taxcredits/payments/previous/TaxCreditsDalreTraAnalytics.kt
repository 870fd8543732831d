/*
 * Holds the analytics client and event analytics client together as one constructor argument for
 * TaxCreditsDalreTraPresenter.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

class TaxCreditsDalreTraAnalytics(
    val analyticsClient: AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient
)
