/*
 * Click handler that logs a FindRepaymentPlanLink analytics event for the url and then opens that
 * same url through the UrlLauncher with the stored Context. The log call always runs before the
 * launch call.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan

import android.content.Context
import browser.UrlLauncher
import events.FindRepaymentPlanLink
import events.TaxCalculatorAnalytics

internal class FindYourRepaymentPlanButtonClick(
    private val analytics: TaxCalculatorAnalytics,
    private val url: String,
    private val launcher: UrlLauncher,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        analytics.logLinkClick(
            link = FindRepaymentPlanLink(url = url)
        )
        launcher.launchAppUrl(
            context = context,
            url = url
        )
    }
}
