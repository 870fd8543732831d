package viewutils

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment

/** Scrolls the screen so that the view (a field with its error) is shown whole. */
fun Fragment.scrollIntoView(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), false)
}
