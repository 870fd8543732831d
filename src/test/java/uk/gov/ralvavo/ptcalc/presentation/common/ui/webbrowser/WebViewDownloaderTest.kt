/*
 * Checks that the in-app browser's downloader accepts only links whose path ends in a document
 * file name, turns an accepted link into a single DownloadManager request, and tells its listener
 * first on enqueue and later on completion. Under Robolectric the shadow DownloadManager records
 * requests without running them, so the test reads the stored request back. Completion comes from
 * a download-complete broadcast that the test sends itself and delivers by draining the main
 * looper.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import mainthread.MainThreadRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The in-app browser's file download (job 5): a downloadable link becomes a DownloadManager request into the
 * public Downloads folder, and the listener hears it start and complete.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewDownloaderTest {

    /**
     * Both the downloader and the shadowed DownloadManager come from this application context, so
     * the request the downloader enqueues can be read back here.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aDocumentLinkIsEnqueuedUnderItsFileNameAndReportsStartAndCompletion() {
        val downloader = WebViewDownloader(context, MainThreadRunner())
        // The query follows the file name, yet the destination must end in tc600.pdf, so the saved
        // name has to leave the query out.
        val url = "https://forms.example.test/forms/tc600.pdf?lang=en"
        val events = mutableListOf<String>()

        assertTrue(downloader.isDownloadable(url))
        downloader.download(url, object : WebViewDownloader.Listener {
            override fun onStarted() { events += "started" }
            override fun onCompleted() { events += "completed" }
        })

        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Requests are kept in enqueue order, so index 0 below is the single request counted here.
        assertEquals(1, manager.requestCount)
        val request = shadowOf(manager.getRequest(0))
        assertEquals(url, request.uri.toString())
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.notificationVisibility)
        val destination = request.destination.path!!
        // Only the suffix is checked because the absolute Downloads path depends on the test
        // environment; the actual path is the failure message.
        assertTrue(destination, destination.endsWith("/" + Environment.DIRECTORY_DOWNLOADS + "/tc600.pdf"))
        // Enqueuing alone must report the start and nothing more.
        assertEquals(listOf("started"), events)

        // The intent carries no download id extra, yet completion is still expected to reach the
        // listener.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("started", "completed"), events)
    }

    @Test
    fun onlyPdfAndDocFileNamesAreDownloadable() {
        val downloader = WebViewDownloader(context, MainThreadRunner())

        assertTrue(downloader.isDownloadable("https://www.example.test/a/letter.doc"))
        assertFalse(downloader.isDownloadable("https://www.example.test/a/page.html"))
        // With a trailing slash the path no longer ends in a file name, so even a .pdf segment is
        // refused.
        assertFalse(downloader.isDownloadable("https://www.example.test/a/report.pdf/"))
    }
}
