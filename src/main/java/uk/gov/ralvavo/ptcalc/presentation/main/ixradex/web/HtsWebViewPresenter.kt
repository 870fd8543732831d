package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web

import android.app.Activity
import android.content.Intent
import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BasePresenter

class HtsWebViewPresenter(
        uiThreadQueue: UiThreadQueue,
        private val analytics: InAppWebViewAnalytics
) : BasePresenter<HtsWebViewView>(uiThreadQueue) {

    fun trackTimeout() {
        ISODateTimeFormat.A(analytics.analyticsClient, "hts", "timeout", "pay webview timeout", null, 8, null)
        ISODateTimeFormat.R(analytics.auditClient, "IxraDex", "payInMoneyWebviewTimeout", null, 4, null)
        finishWithResult(false)
    }

    fun trackCancel() {
        ISODateTimeFormat.A(analytics.analyticsClient, "hts", "tap", "pay webview cancel", null, 8, null)
        ISODateTimeFormat.R(analytics.auditClient, "IxraDex", "payInMoneyWebviewCancel", null, 4, null)
        finishWithResult(false)
    }

    fun trackDone() {
        ISODateTimeFormat.A(analytics.analyticsClient, "hts", "tap", "pay webview done", null, 8, null)
        ISODateTimeFormat.R(analytics.auditClient, "IxraDex", "payInMoneyWebviewDone", null, 4, null)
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

    companion object {
        const val RELOAD_NEEDED = "reloadNeeded"
    }
}
