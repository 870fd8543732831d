package uk.gov.ralvavo.ptcalc.presentation.common.deeplink

import android.net.Uri
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination

class DeepLinkMapper {

    fun resolveDestinationUri(name: String): Uri {
        // Unknown or unmapped names fall back to the money destination rather than failing.
        return DESTINATIONS.get(name)?.deepLinkUri ?: DeepLinkDestination.MONEY.deepLinkUri
    }

    /**
     * A stored link as the URI to navigate to: an outside link naming a destination (hmrc://app/hts, a push message's or a
     * web page's) gives that destination's deep link, a name the app does not know the money destination; a destination's own
     * deep link (as the notifications and the splash's income tax history give) stands as it is.
     */
    fun parse(link: String): Uri {
        val uri = Uri.parse(link)
        val name = uri.path.orEmpty().removePrefix("/")
        return if (name.substringBefore('/').endsWith("-deepLink")) uri else resolveDestinationUri(name)
    }

    companion object {
        val BASE_URI = Uri.parse(String.format("%s://%s", "hmrc", "app"))

        /**
         * Keys are the path segments produced by getDeepLinkPath; a key must match exactly, with
         * no leading slash.
         */
        private val DESTINATIONS = hashMapOf(
            "money" to DeepLinkDestination.MONEY,
            "communication" to DeepLinkDestination.COMMUNICATION,
            "profile" to DeepLinkDestination.PROFILE,
            "paye-summary" to DeepLinkDestination.PAYE_SUMMARY,

            "tax-credits" to DeepLinkDestination.TAX_CREDITS,
            "form-tracker" to DeepLinkDestination.FORM_TRACKER,
            "tax-calculator" to DeepLinkDestination.TAX_CALCULATOR,
            "hts" to DeepLinkDestination.HTS,

            "access-codes" to DeepLinkDestination.ACCESS_CODES,
            "messages" to DeepLinkDestination.MESSAGES,
            "news" to DeepLinkDestination.NEWS,
            "your-details" to DeepLinkDestination.YOUR_DETAILS,
            "settings" to DeepLinkDestination.SETTINGS,
            "feedback" to DeepLinkDestination.FEEDBACK,
            "paperless-settings" to DeepLinkDestination.PAPERLESS_SETTINGS)
    }
}
