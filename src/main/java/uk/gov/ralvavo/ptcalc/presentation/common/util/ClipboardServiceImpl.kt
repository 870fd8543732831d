/*
 * Copies plain text to the system clipboard, using the label "text" when label is null; if no
 * ClipboardManager can be obtained, the call does nothing.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.app.ActivityCompat
import app.clipboard.ClipboardService

class ClipboardServiceImpl(private val context: Context) : ClipboardService {

    fun copyToClipboard(label: String?, text: String) {
        val clipboardManager = ActivityCompat.getSystemService(context, ClipboardManager::class.java)
        val clipData = ClipData.newPlainText(label ?: "text", text)
        clipboardManager?.setPrimaryClip(clipData)
    }
}
