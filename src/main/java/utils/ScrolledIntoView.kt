package utils

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Runs the action once, the first time the view shows inside the scroll view's visible area (at
 * once when it already does).
 */
fun doOnScrolledIntoView(scrollView: NestedScrollView, view: View, action: () -> Unit) {
    var done = false
    fun check() {
        if (!done && view.isShown && view.getLocalVisibleRect(Rect())) {
            done = true
            action()
        }
    }
    scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> check() })
    scrollView.post { check() }
}
