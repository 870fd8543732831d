package uk.gov.ralvavo.ptcalc.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Test helper: taps the row whose text names [text] (the nearest clickable view holding the shown text). */
fun tapText(root: View, text: String) {
    fun find(view: View): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    var view: View? = find(root)
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
}
