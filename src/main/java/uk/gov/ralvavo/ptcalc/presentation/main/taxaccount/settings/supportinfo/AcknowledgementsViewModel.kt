/*
 * A ViewModel that only holds the analytics client it is given, exposed publicly.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo

import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class AcknowledgementsViewModel(
    val analyticsClient: AnalyticsClient
) : ViewModel()
