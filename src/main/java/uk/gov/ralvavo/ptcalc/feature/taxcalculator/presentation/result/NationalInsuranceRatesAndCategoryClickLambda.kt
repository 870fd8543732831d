package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import events.NationalInsuranceRatesLink
import events.TaxCalculatorAnalytics
import android.content.Context
import browser.UrlLauncher

/**
 * Lambda function that handles the click event for a National Insurance rates and category button.
 *
 * @property analytics The TaxCalculatorAnalytics object used for logging click events.
 * @property url The URL of the National Insurance rates and category button.
 * @property urlLauncher The URL launcher used to open the National Insurance rates and category URL.
 * @property context The context used for opening the National Insurance rates and category URL.
 */
private class NationalInsuranceRatesAndCategoryClickLambda(
    private val analytics: TaxCalculatorAnalytics,
    private val url: String,
    private val urlLauncher: UrlLauncher,
    private val context: Context
) : Function0<Unit> {

    /**
     * Logs the analytics link click before launching the URL, so the event is recorded even if the
     * launch throws.
     */
    override fun invoke() {
        val linkClickEvent = NationalInsuranceRatesLink(url = this.url)
        this.analytics.logLinkClick(linkClickEvent = linkClickEvent)
        // The same url is used for both the event and the launch, so analytics always matches the
        // opened page.
        this.urlLauncher.launchAppUrl(
            context = this.context,
            url = this.url
        )
    }
}
