package androidx.security.crypto

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Test-only stand-in for the device's PDF engine, which Robolectric lacks: it takes the pages that the app's own code
 * starts and writes a small well-formed PDF that a share can send, one empty page of the size given to each (what is
 * drawn on a page is not kept). Static: a document made by an earlier test of the run has no instance of this shadow, so
 * each document's page sizes are kept here under the handle it is created with, until it is closed.
 */
@Implements(PdfDocument::class)
class PdfWriterOnDevice {
    companion object {
        private val handles = AtomicLong()
        private val pages = ConcurrentHashMap<Long, MutableList<Pair<Int, Int>>>()

        @JvmStatic
        @Implementation
        fun nativeCreateDocument(): Long = handles.incrementAndGet().also { pages[it] = mutableListOf() }

        /** The page's canvas: one that keeps nothing drawn on it, as a canvas without a bitmap is. */
        @JvmStatic
        @Implementation
        fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long {
            pages.getValue(document).add(width to height)
            return ReflectionHelpers.callStaticMethod(Canvas::class.java, "nInitRaster", ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        }

        @JvmStatic
        @Implementation
        fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
            val sizes = pages.getValue(document)
            val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [${sizes.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${sizes.size} >>") +
                sizes.map { (width, height) -> "<< /Type /Page /Parent 2 0 R /Resources << >> /MediaBox [0 0 $width $height] >>" }
            val pdf = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
            val xref = pdf.length
            pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
            pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            out.write(pdf.toString().toByteArray(Charsets.US_ASCII))
        }

        @JvmStatic
        @Implementation
        fun nativeClose(document: Long) {
            pages.remove(document)
        }
    }
}
