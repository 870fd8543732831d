package browser

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager

/**
 * Test helper: a screen's browser service that opens nothing and records what it is asked to open: pages ([launchUrl]),
 * pages through a signed-in web session ([launchAppUrl]) and the pages opened in an outside app ([openUrl]).
 */
class RecordingUrlLauncher : UrlLauncher {
    val pages = mutableListOf<Uri>()
    val appPages = mutableListOf<String>()
    val externalPages = mutableListOf<String>()

    override fun launchUrl(context: Context, url: Uri) {
        pages += url
    }

    override fun launchAppUrl(context: Context, url: String) {
        appPages += url
    }

    override fun openUrl(context: Context, url: String) {
        externalPages += url
    }

    override suspend fun openSsoUrl(url: String, context: Context, openOutside: Boolean): Any? = Unit
    override fun openInBrowser(context: Context, url: String) = Unit
    override fun openFragment(fragment: FragmentManager, url: String) = Unit
}
