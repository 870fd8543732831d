package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web

import android.app.Activity
import android.content.Intent
import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BasePresenter

class HtsWebViewPresenter(
        uiThreadQueue: MainThreadRunner,
        private val analytics: InAppWebViewAnalytics
) : BasePresenter<HtsWebViewView>(uiThreadQueue) {

    fun trackTimeout() {
        analytics.analyticsClient.logAction("hts", "timeout", "pay webview timeout")
        analytics.auditClient.auditEvent("IxraDex", "payInMoneyWebviewTimeout")
        finishWithResult(false)
    }

    fun trackCancel() {
        analytics.analyticsClient.logAction("hts", "tap", "pay webview cancel")
        analytics.auditClient.auditEvent("IxraDex", "payInMoneyWebviewCancel")
        finishWithResult(false)
    }

    fun trackDone() {
        analytics.analyticsClient.logAction("hts", "tap", "pay webview done")
        analytics.auditClient.auditEvent("IxraDex", "payInMoneyWebviewDone")
        finishWithResult(true)
    }

    /**
     * Returns false to block loading. Order matters: a URL containing both markers is treated as a
     * timeout.
     */
    fun handleUrl(url: String?): Boolean {
        when {
            url?.contains("timeout") == true -> {
                trackTimeout()
                return false
            }
            url?.contains(".cancel") == true -> {
                trackCancel()
                return false
            }
            else -> return true
        }
    }

    /**
     * Goes through the activity's presenter, which is this same instance when wired normally, and
     * never asks for a reload.
     */
    fun cancelAndClose() {
        (view as HtsWebViewActivity?)?.presenter?.finishWithResult(false)
    }

    /**
     * Unlocks the login guard before finishing so returning to the previous screen is not blocked.
     * The result is always RESULT_OK; callers must read RELOAD_NEEDED to tell done from cancel.
     * Does nothing if no activity is attached.
     */
    fun finishWithResult(reloadNeeded: Boolean) {
        (view as HtsWebViewActivity?)?.let {
            it.loginGuard.unlock()
            val resultIntent = Intent()
            resultIntent.putExtra(RELOAD_NEEDED, reloadNeeded)
            it.setResult(Activity.RESULT_OK, resultIntent)
            it.finish()
        }
    }

    /** The activity's close (its close action, or back or up before the final page): as a cancel. */
    fun onClose() = trackCancel()

    /** The activity's finish (its finish action, or back or up on the final page): as done. */
    fun onFinish() = trackDone()

    /** The activity's retry (the connection is back): the page is loaded again. */
    fun retry() {
        (view as HtsWebViewActivity?)?.apply {
            hideWebView()
            (binding.inAppWebView as android.webkit.WebView).loadUrl(url)
        }
    }

    companion object {
        const val RELOAD_NEEDED = "reloadNeeded"
    }
}
