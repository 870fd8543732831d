/*
 * Injectable holder of the AnalyticsClient passed to NewsListPresenter; it defines no methods.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class NewsListAnalytics @Inject constructor(
        val analyticsClient: AnalyticsClient
) {

}
