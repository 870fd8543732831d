package email

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Writes an email in the app the user picks: to the address given, with its subject and text filled in. */
class EmailService {

    fun shareViaEmail(activity: Activity, contactDetails: String, subject: String, body: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$contactDetails"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
