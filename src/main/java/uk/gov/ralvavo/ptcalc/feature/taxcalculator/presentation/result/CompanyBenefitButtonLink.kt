/*
 * Click handler that logs a LinkClickEvent for the link through the analytics field before it
 * opens that link with the launcher. Because of this order, a failed launch still leaves the click
 * logged.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import android.content.Context
import browser.UrlLauncher
import events.LinkClickEvent
import events.TaxCalculatorAnalytics

internal class CompanyBenefitButtonLink(
    private val navigator: TaxCalculatorAnalytics,
    private val link: String,
    private val launcher: UrlLauncher,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        navigator.logLinkClick(LinkClickEvent(link))
        launcher.launchAppUrl(context, link)
    }
}
