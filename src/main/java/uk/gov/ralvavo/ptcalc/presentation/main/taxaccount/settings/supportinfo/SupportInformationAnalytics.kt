/*
 * Exposes an analytics client publicly and defines no members of its own.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class SupportInformationAnalytics(val analyticsClient: AnalyticsClient) {

}
