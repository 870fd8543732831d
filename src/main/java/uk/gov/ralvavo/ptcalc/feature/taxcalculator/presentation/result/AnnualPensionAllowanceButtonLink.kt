/*
 * Click handler that records a LinkClickEvent for the link through the analytics field and then
 * opens the same link with the launcher. Logging comes first, so the click is recorded even if the
 * launch throws.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import android.content.Context
import browser.UrlLauncher
import events.LinkClickEvent
import events.TaxCalculatorAnalytics

internal class AnnualPensionAllowanceButtonLink(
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
