/*
 * Handles a tap on the Scottish tax link: it logs a link-click analytics event carrying the URL,
 * then opens that same URL through the launcher.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax

import android.content.Context
import browser.UrlLauncher
import events.CheckScottishTaxLink
import events.TaxCalculatorAnalytics

private class CheckIfYouPayScottishIncomeTaxButtonClick(
    val analytics: TaxCalculatorAnalytics,
    val url: String,
    val launcher: UrlLauncher,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        analytics.logLinkClick(CheckScottishTaxLink(url))
        launcher.launchAppUrl(context, url)
    }
}
