package uk.gov.ralvavo.ptcalc.presentation.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * An image of a screen's view (a scrolling view drawn whole, its first child's height), the views listed left out:
 * saved to the device's pictures, or written to the app's cache to be shared; null where none could be made.
 */
object ViewImages {

    fun saveViewImage(view: View, filename: String, toPictures: Boolean, hidden: List<View>): Uri? {
        val content = (view as? ViewGroup)?.getChildAt(0) ?: view
        if (view.width == 0 || content.height == 0) return null
        val shown = hidden.map { it.visibility }
        hidden.forEach { it.visibility = View.INVISIBLE }
        val bitmap = Bitmap.createBitmap(view.width, content.height, Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        hidden.forEachIndexed { i, it -> it.visibility = shown[i] }
        val context = view.context
        return when {
            !toPictures -> {
                val file = File(context.cacheDir, "$filename.png")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> BitmapUtil.saveImageToMediaStore(context, filename, bitmap)
            else -> BitmapUtil.saveImageToPictures(context, filename, bitmap)
        }
    }
}
