/*
 * Click handler for a new-content button that picks an action from the runtime type of item.link
 * when invoked. SSO and default links are reported through trackInfoMessageLinkTap with messageId,
 * the button text and the url, and launcher then opens them. A deep link hands its screenUri to
 * onUriClick without tracking. Unlike CreateInformationMessageButtonOnClick, this handler has no
 * onAction, so new-screen links and any other link type do nothing.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import android.content.Context
import android.net.Uri
import app.analytics6.AnalyticsLogger
import app.analytics6.ExtendedAnalyticsLogger
import browser.UrlLauncher
import infomessage.DeepLink
import infomessage.DefaultLink
import infomessage.InfoMessageButtonViewState
import infomessage.NewScreenLink
import infomessage.SsoLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NewContentButtonOnClick(
    private val item: InfoMessageButtonViewState,
    private val messageId: String,
    private val callback: ExtendedAnalyticsLogger,
    private val handler: AnalyticsLogger,
    private val scope: CoroutineScope,
    private val launcher: UrlLauncher,
    private val context: Context,
    private val onUriClick: (Uri) -> Unit,
) : Function0<Unit> {
    override fun invoke(): Unit = run {
        if (item.link is SsoLink) {
            trackInfoMessageLinkTap(
                messageId = messageId,
                linkButtonText = item.buttonText,
                linkUrl = (item.link as SsoLink).url,
                callback = callback,
                analyticsLogger = handler,
            )
            // The SSO open runs in a coroutine on scope after tracking has finished, so a
            // cancelled scope can leave a tracked tap with no page opened.
            scope.launch {
                launcher.openSsoUrl(
                    target = (item.link as SsoLink).url,
                    context = context,
                    useSso = true,
                )
            }
        } else if (item.link is DefaultLink) {
            trackInfoMessageLinkTap(
                messageId,
                item.buttonText,
                (item.link as DefaultLink).url,
                callback = callback,
                handler,
            ).also {
                // The default link opens on the calling thread once tracking returns; the tracking
                // result is ignored.
                launcher.launchAppUrl(
                    context,
                    url = (item.link as DefaultLink).url,
                )
            }
        } else if (item.link is DeepLink) {
            val screenUri = (item.link as DeepLink).screenUri
            onUriClick(screenUri)
        } else if (item.link is NewScreenLink) {
            // New-screen links are not handled by this button
        }
    }
}
