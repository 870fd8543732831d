/*
 * Opens the system share chooser for either an image Uri or plain text, with a title taken from
 * string resources. Both paths build an ACTION_SEND intent and hand it to startChooser. On API 22
 * and above, startChooser also passes an IntentSender aimed at ChooserBroadcastReceiver, so that
 * receiver is told which target the user picks. Older versions get a plain chooser.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.ChooserBroadcastReceiver

class ShareService {

    /** Shares an image (as the renewal summary names it). */
    fun share(activity: Activity, imagePathUri: Uri) = shareImage(activity, imagePathUri)

    fun shareImage(activity: Activity, imagePathUri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
            .apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, imagePathUri)
                // Read permission lets the chosen app open the content Uri; assigning flags
                // replaces any flags set before.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

        startChooser(
            intent = intent,
            activity = activity,
            title = activity.getString(R.string.share_image)
        )
    }

    fun shareText(activity: Activity, shareText: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .apply {
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }

        startChooser(
            intent = intent,
            activity = activity,
            title = activity.getString(R.string.share_chooser_title)
        )
    }

    private fun startChooser(
        intent: Intent,
        activity: Activity,
        title: String
    ) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses the same
            // PendingIntent rather than creating a new one.
            val broadcast = PendingIntent
                .getBroadcast(
                    activity,
                    0,
                    Intent(activity, ChooserBroadcastReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            activity.startActivity(
                Intent.createChooser(
                    intent,
                    title,
                    broadcast.intentSender
                )
            )
        } else {
            activity.startActivity(
                Intent.createChooser(
                    intent,
                    title
                )
            )
        }
}
