package uk.gov.ralvavo.ptcalc.presentation.common.deeplink

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A link into the app (hmrc://app/<name>) is mapped to the in-app destination of that name; an
 * unknown name leads to the money menu.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkMapperTest {
    private val manager = DeepLinkManager()

    private fun destinationOf(link: String): String =
        manager.deepLinkMapper.resolveDestinationUri(manager.getDeepLinkPath(Uri.parse(link))).toString()

    @Test
    fun aLinkLeadsToItsDestinationAndAnUnknownOneToTheMoneyMenu() {
        assertEquals("hmrc://app/tax-calculator-deepLink", destinationOf("hmrc://app/tax-calculator"))
        assertEquals("hmrc://app/settings-deepLink", destinationOf("hmrc://app/settings"))
        assertEquals("hmrc://app/money-deepLink", destinationOf("hmrc://app/no-such-screen"))
    }
}
