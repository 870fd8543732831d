/*
 * Handles a tap on the income tax and personal allowance link: it records an
 * IncomeTaxPersonalAllowancesLink event for the URL, then asks the UrlLauncher to open that same
 * URL with the stored Context.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import android.content.Context
import base.UnitValue
import browser.UrlLauncher
import events.IncomeTaxPersonalAllowancesLink
import events.TaxCalculatorAnalytics
import functions.Function0
import kotlin.jvm.internal.Lambda

internal class IncomeTaxRatesAndPersonalAllowanceClick(
    val navigator: TaxCalculatorAnalytics,
    val url: String,
    val launcher: UrlLauncher,
    val context: Context
) : Lambda<Any?>(0), Function0 {

    override fun invoke(): Any? {
        val url = this.url
        val link = IncomeTaxPersonalAllowancesLink(url)
        // The event is logged before the launch, so it is already recorded if launchAppUrl throws.
        navigator.logLinkClick(link)
        launcher.launchAppUrl(context, url)
        return UnitValue.INSTANCE
    }
}
