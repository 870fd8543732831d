/*
 * Handles a tap on the state pension age link: it first passes a CheckStatePensionAgeLink for url
 * to logLinkClick, then opens that same url through the launcher using the captured context.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import android.content.Context
import browser.UrlLauncher
import events.CheckStatePensionAgeLink
import events.TaxCalculatorAnalytics

internal class CheckStatePensionAgeButtonOnClick(
    private val viewModel: TaxCalculatorAnalytics,
    private val url: String,
    private val browserLauncher: UrlLauncher,
    private val context: Context
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.logLinkClick(CheckStatePensionAgeLink(url))
        browserLauncher.launchAppUrl(context = context, url = url)
    }
}
