/*
 * Writes a bitmap as a PNG into a fixed subfolder of the shared Pictures directory and returns a
 * content Uri to it, by one of two routes. saveImageToMediaStore inserts a MediaStore row carrying
 * a relative path and streams the PNG into the Uri the resolver hands back. saveImageToPictures
 * writes a File straight into the public Pictures directory, wraps it in a FileProvider Uri and
 * asks the media scanner to index it. The class is abstract and holds only companion functions, so
 * callers use it without an instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.MIME_TYPE
import android.provider.MediaStore.MediaColumns.RELATIVE_PATH
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

abstract class BitmapUtil {

    companion object {

        fun saveImageToMediaStore(
            context: Context,
            filename: String,
            bitmap: Bitmap,
        ): Uri {

            val resolver = context.contentResolver

            // The display name is stored as given, while the file route appends .png itself; the
            // MIME type tells the provider the format.
            val contentValues = ContentValues().apply {
                put(DISPLAY_NAME, filename)
                put(MIME_TYPE, "image/png")
                put(RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/HMRC")
            }

            // insert returns null when the provider refuses the row, and !! turns that into a
            // NullPointerException for the caller.
            val imageUri = resolver.insert(EXTERNAL_CONTENT_URI, contentValues)!!

            // use closes the stream even if compress throws; PNG is lossless, so the quality value
            // 100 has no effect.
            resolver.openOutputStream(imageUri)!!
                .use { stream ->
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        stream
                    )
                }

            return imageUri
        }

        fun saveImageToPictures(context: Context, filename: String, bitmap: Bitmap): Uri? {
            var imagePathUri: Uri? = null

            val state = Environment.getExternalStorageState()

            // When external storage is not mounted nothing is written and the function returns
            // null.
            if (state == Environment.MEDIA_MOUNTED) {
                val directory = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "HMRC"
                )

                if (!directory.exists()) {
                    directory.mkdirs()
                }

                // A file with the same name is reused, and FileOutputStream truncates it, so a
                // repeated filename overwrites the earlier image.
                val file = File(directory.absolutePath, "$filename.png")
                if (file.exists().not()) {
                    file.createNewFile()
                }

                FileOutputStream(file)
                    .use { stream ->
                        bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            stream
                        )
                    }

                // return Uri to the saved image file
                imagePathUri = FileProvider.getUriForFile(
                    context,
                    "uk.gov.ralvavo.ptcalc.provider",
                    file
                )

                /* let the media scanner detect the image file and scan the image file
                   for proper Android's MediaStore db indexes, so it's searchable */
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also {
                        it.data = imagePathUri
                    }
                )
            }

            return imagePathUri
        }
    }
}
