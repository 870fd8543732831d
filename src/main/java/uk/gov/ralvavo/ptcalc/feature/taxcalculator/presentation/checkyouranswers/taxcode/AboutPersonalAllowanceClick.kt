/*
 * Handles a click on the personal allowance link. It logs the click with its url, then opens that
 * same url in the stored context.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

import android.content.Context
import browser.UrlLauncher
import events.AboutPersonalAllowanceLink
import events.TaxCalculatorAnalytics

class AboutPersonalAllowanceClick(
    private val navigator: TaxCalculatorAnalytics,
    private val url: String,
    private val urlOpener: UrlLauncher,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // The log call runs first, so the click is recorded even if the launch call throws.
        navigator.logLinkClick(AboutPersonalAllowanceLink(url))
        urlOpener.launchAppUrl(context, url)
    }
}
