package dispatch

import android.app.ProgressDialog

import app.browser.DownloadCallback
import app.di.LoadingDialogController
import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.app.data.SecureSharedPreferences
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsSignedInWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsWebViewFragment

/**
 * Runs one of several posted actions of the app, selected by [kind], on [target] (R8 merged them; the merged
 * library runnables of Compose, the fragment manager, Material and Firebase are left to their libraries).
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        // Each kind fixes the type target is cast to; a wrong pairing throws ClassCastException.
        when (kind) {
            24 -> {
                // Opens the secure preferences on the pool's thread, so the screens' first read finds them ready.
                val lazy = target as Lazy<*>
                val value = lazy.value as SecureSharedPreferences
            }
            25 -> (target as NewsSignedInWebViewFragment).setLoading(false)
            26 -> (target as NewsWebViewFragment).setLoading(false)
            else -> {
                // Any other kind: the loading dialog's timeout, so the target must be a LoadingDialogController.
                val loadingDialogController = target as LoadingDialogController
                (loadingDialogController.loader as MainThreadRunner).handlerQueue.removeCallbacksAndMessages(null)
                (loadingDialogController.dialog as ProgressDialog).hide()
                (loadingDialogController.callback as DownloadCallback).onComplete()
            }
        }
    }
}
