/*
 * Opens web links for the app in three ways: as an in-app web view fragment, in a Custom Tab, or
 * through a plain view intent handed to another app. launchAppUrl turns the text into a Uri and
 * passes it to launchUrl, which tries a Custom Tab and falls back to openUrl if that throws.
 * openSsoUrl first swaps the link for a session link when the session command succeeds. Failures
 * are logged or recorded rather than passed to the caller.
 */
package uk.gov.ralvavo.ptcalc.presentation.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import browser.UrlLauncher
import javax.inject.Inject
import timber.log.Timber
import analytics.CrashlyticsRecorder
import sessionresult.SessionResult.Success
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.webview.InAppNavigatorWebViewFragment
import util.decode

class BrowserServiceImpl @Inject internal constructor(
    private val uriFactory: UriService,
    private val fallbackHandler: CrashlyticsRecorder,
    private val sessionLinkResolver: SsoSessionCommand
) : UrlLauncher {

    companion object {
        private val toolbarColor = ComponentsR.color.hmrc_black

        /**
         * Open URL in custom tab
         */
        fun openCustomTab(
            context: Context,
            uri: Uri
        ) {
            val builder = CustomTabsIntent.Builder()
            // OR-ing with 0xff000000 sets the alpha byte to full, so a colour such as 0x80112233
            // becomes 0xff112233 and the toolbar is drawn opaque.
            val colour = ContextCompat.getColor(context, toolbarColor) or 0xff000000.toInt()
            builder.setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(colour)
                    .build()
            )
            // The link is set as the built intent's data, and the builder's animation bundle is
            // passed with the start call.
            builder.build().apply {
                intent.data = uri
                context.startActivity(intent, startAnimationBundle)
            }
        }
    }

    override fun openFragment(fragmentManager: FragmentManager, url: String) {
        val webViewFragment = InAppNavigatorWebViewFragment().apply {
            arguments = bundleOf("url" to url)
        }

        // Replaces whatever is in fragment_container and adds the change to the back stack, so
        // Back returns to the previous screen; commitAllowingStateLoss lets the commit proceed
        // after the activity has saved its state, where a plain commit would throw.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_enter,
                R.anim.fragment_leave,
                R.anim.fragment_enter,
                R.anim.fragment_leave,
            )
            .replace(R.id.fragment_container, webViewFragment, "in_app_web_view")
            .addToBackStack("in_app_web_view")
            .commitAllowingStateLoss()
    }

    override fun launchUrl(context: Context, url: Uri) {
        try {
            openCustomTab(context, url)
        } catch (ae: ActivityNotFoundException) {
            Timber.e(ae)
            openUrl(context, url.toString())
        } catch (se: SecurityException) {
            Timber.e(se)
            openUrl(context, url.toString())
        }
    }

    override fun openInBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, uriFactory.toUri(url))
        try {
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            // A failure to start the activity is caught and recorded as an IllegalStateException
            // naming the url instead of reaching the caller.
            fallbackHandler.recordException { IllegalStateException("Unable to open $url") }
        }
    }

    override suspend fun openSsoUrl(targetUrl: String, context: Context, openOutside: Boolean) {
        // The link is decoded first; on a Success result its session value becomes the link, and
        // on any other result the decoded link is used unchanged.
        val state = sessionLinkResolver.execute(targetUrl.decode())
        val resolvedUrl = (state as? Success)?.session ?: targetUrl.decode()

        if (openOutside) {
            // Open outside the app
            openUrl(context, url = resolvedUrl)
        } else {
            launchAppUrl(context, url = resolvedUrl)
        }
    }

    override fun openUrl(context: Context, url: String) {
        // Hand the link to whichever external app can view it
        val intent = Intent(Intent.ACTION_VIEW, uriFactory.toUri(url))
        // resolveActivity checks for a matching app before starting, so a missing handler is
        // recorded instead of raising ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            fallbackHandler.recordException { IllegalStateException("No activity found to open $url") }
        }
    }

    override fun launchAppUrl(
        context: Context,
        url: String
    ) {
        // toUri may return null for unparsable input; in that case nothing is opened and only
        // a record is made.
        val asIntent = uriFactory.toUri(url)
        if (asIntent != null) {
            launchUrl(context, asIntent)
        } else {
            // The url could not be turned into a Uri
            fallbackHandler.recordException { IllegalStateException("Unable to parse $url") }
        }
    }
}
