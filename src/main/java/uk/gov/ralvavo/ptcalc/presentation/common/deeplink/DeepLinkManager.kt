/*
 * Takes an incoming URI's path without its leading slash, and holds a DeepLinkMapper and a mutable
 * pendingPath for callers.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.deeplink

import android.net.Uri

class DeepLinkManager {
    val deepLinkMapper = DeepLinkMapper()
    var pendingPath: String? = null

    private fun isHmrcAppUri(uri: Uri) = uri.scheme == "hmrc" && uri.host == "app"

    fun getDeepLinkPath(uri: Uri): String {
        val path = uri.path ?: ""
        // Drops the first character (the leading '/') when the path contains a '/'
        return path.indexOf("/").let {
            when {
                // For example, "/hts" gives "hts", and a URI with no path gives "".
                it != -1 -> {
                    path.subSequence(1, path.length)
                }
                else -> path
            }.toString()
        }
    }
}
