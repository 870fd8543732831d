package uk.gov.ralvavo.ptcalc.app.appstore

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's own listing in the store app (the forced update's button). Throws
 * ActivityNotFoundException where no store app takes the link; the caller reports that.
 */
class AppStoreClient(val context: Context) {

    fun startAppUpdate() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        // New task (the context is the application's), clear top, include stopped packages: the flags the screen uses.
        intent.addFlags(335544352)
        context.startActivity(intent)
    }
}
