/*
 * On each scroll change, invokes the callback if the view is shown and its whole height is
 * visible; it fires again on every later scroll while that holds.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class OnChildBecomesVisibleListener(val view: View, val callback: () -> Unit) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val rect = Rect()
        if (view.getLocalVisibleRect(rect)) {
            if (rect.height() == view.height && view.isShown) {
                callback.invoke()
            }
        }
    }
}
