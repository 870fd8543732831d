/*
 * Wraps an AnalyticsClient for the tax calculator results screen.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class TaxCalculatorResultsAnalytics(private val analyticsClient: AnalyticsClient)
