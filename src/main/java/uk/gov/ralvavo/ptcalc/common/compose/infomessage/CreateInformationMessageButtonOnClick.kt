/*
 * Click handler for an info-message button that picks one action from the runtime type of
 * item.link each time it is invoked. SSO and default links are first reported through
 * trackInfoMessageLinkTap with messageId, the button text and the link url, then opened through
 * launcher. Deep links pass their screenUri to onUriClick and new-screen links call onAction, and
 * neither of these is tracked. A link of any other type does nothing.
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

internal class CreateInformationMessageButtonOnClick(
    val item: InfoMessageButtonViewState,
    val messageId: String,
    val callback: ExtendedAnalyticsLogger,
    val handler: AnalyticsLogger,
    val scope: CoroutineScope,
    val launcher: UrlLauncher,
    val context: Context,
    val onUriClick: (Uri) -> Unit,
    val onAction: () -> Unit,
) : Function0<Unit> {
    override fun invoke(): Unit = run {
        // Branches are tested in order and at most one runs; each cast below repeats the type that
        // its branch has just checked.
        if (this@CreateInformationMessageButtonOnClick.item.link is SsoLink) {
            trackInfoMessageLinkTap(
                messageId = this@CreateInformationMessageButtonOnClick.messageId,
                linkButtonText = this@CreateInformationMessageButtonOnClick.item.buttonText,
                linkUrl = (this@CreateInformationMessageButtonOnClick.item.link as SsoLink).url,
                callback = this@CreateInformationMessageButtonOnClick.callback,
                analyticsLogger = this@CreateInformationMessageButtonOnClick.handler,
            )
            // Tracking above finishes synchronously before this coroutine starts, so the tap is
            // recorded even if scope is already cancelled and the URL never opens.
            this@CreateInformationMessageButtonOnClick.scope.launch {
                this@CreateInformationMessageButtonOnClick.launcher.openSsoUrl(
                    target = (this@CreateInformationMessageButtonOnClick.item.link as SsoLink).url,
                    context = this@CreateInformationMessageButtonOnClick.context,
                    useSso = true,
                )
            }
        } else if (this@CreateInformationMessageButtonOnClick.item.link is DefaultLink) {
            trackInfoMessageLinkTap(
                this@CreateInformationMessageButtonOnClick.messageId,
                this@CreateInformationMessageButtonOnClick.item.buttonText,
                (this@CreateInformationMessageButtonOnClick.item.link as DefaultLink).url,
                this@CreateInformationMessageButtonOnClick.callback,
                this@CreateInformationMessageButtonOnClick.handler,
            )
                .also {
                    // Unlike the SSO branch, the URL opens on the calling thread, and only after
                    // trackInfoMessageLinkTap has returned; its return value is not used.
                    this@CreateInformationMessageButtonOnClick.launcher.launchAppUrl(
                        this@CreateInformationMessageButtonOnClick.context,
                        (this@CreateInformationMessageButtonOnClick.item.link as DefaultLink).url,
                    )
                }
        } else if (this@CreateInformationMessageButtonOnClick.item.link is DeepLink) {
            val screenUri =
                (this@CreateInformationMessageButtonOnClick.item.link as DeepLink).screenUri
            this@CreateInformationMessageButtonOnClick.onUriClick(screenUri)
        } else if (this@CreateInformationMessageButtonOnClick.item.link is NewScreenLink) {
            this@CreateInformationMessageButtonOnClick.onAction.invoke()
        }
    }
}
