package androidx.security.crypto

import android.os.Bundle
import android.webkit.WebBackForwardList
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Test-only stand-in for the device's WebView, which restores nothing from no saved state where Robolectric's
 * shadow throws; the app's web screens' base asks it to.
 */
@Implements(WebView::class)
open class FreshWebView : ShadowWebView() {
    @Implementation
    override fun restoreState(inState: Bundle?): WebBackForwardList? = inState?.let { super.restoreState(it) }
}
