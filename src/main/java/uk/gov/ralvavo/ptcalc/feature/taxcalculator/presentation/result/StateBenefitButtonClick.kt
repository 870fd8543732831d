/*
 * Click handler that first logs an annual allowance pensions link event for the URL. It then opens
 * the same URL through the launcher, using the given context.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import android.content.Context
import browser.UrlLauncher
import events.AnnualAllowancePensionsLink
import events.TaxCalculatorAnalytics

class StateBenefitButtonClick(
    private val navigator: TaxCalculatorAnalytics,
    private val url: String,
    private val linkOpener: UrlLauncher,
    private val context: Context
) : () -> Unit {

    override operator fun invoke() {
        navigator.logLinkClick(AnnualAllowancePensionsLink(url))
        linkOpener.launchAppUrl(context, url)
    }
}
