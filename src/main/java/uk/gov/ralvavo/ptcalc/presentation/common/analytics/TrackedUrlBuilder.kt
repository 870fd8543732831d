/*
 * Appends UTM campaign parameters, plus optional t and id parameters, to a URL for opening outside
 * the app, and returns the URL untouched when analytics consent is absent.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.analytics

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository

class TrackedUrlBuilder(
    private val analyticsConsentRepository: AnalyticsConsentRepository
) {
    fun buildTrackedUrl(
        url: String,
        source: String = "hmrc_app_android",
        medium: String = "",
        campaign: String = "",
        content: String = "",
        t: String? = null,
        id: String? = null): String {
        // Tracking parameters are only added when the user has consented to analytics
        return if (analyticsConsentRepository.hasConsent()) {
            // Joins with '&' when the URL already has a query: "page?a=1" with the defaults gives
            // "page?a=1&utm_source=hmrc_app_android&utm_medium=&utm_campaign=&utm_content=".
            var completeUrl =
                "$url${if (url.contains("?")) "&" else "?"}utm_source=$source&utm_medium=$medium&utm_campaign=$campaign&utm_content=$content"
            completeUrl = if (t != null) "$completeUrl&t=$t" else completeUrl
            completeUrl = if (id != null) "$completeUrl&id=$id" else completeUrl
            completeUrl
        } else {
            url
        }
    }
}
