/*
 * Holds the screen name and error analytics that ServiceUnavailableErrorFragment reads when it
 * logs its display.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline

import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics

class ServiceUnavailableErrorViewModel constructor(
        val screenName: String,
        val analytics: ErrorScreenAnalytics
) : ViewModel()
