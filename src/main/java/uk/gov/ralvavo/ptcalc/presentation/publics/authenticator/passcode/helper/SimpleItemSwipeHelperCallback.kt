/*
 * Controls how a list row looks while an ItemTouchHelper swipes or drags it. A swipe slides the
 * row sideways and fades it as it goes. Any other drag lifts the row above its neighbours and
 * moves it with the finger. The lift saves the row's old elevation in a view tag, and clearView
 * reads that tag back when the gesture ends, then resets position and opacity so the row is drawn
 * normally again.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.helper

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.R
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.BindingViewHolder

class SimpleItemSwipeHelperCallback(
    private val onSwipeListener: (position: Int) -> Unit
) : ItemTouchHelper.Callback() {

    var swipeEnabled: Boolean = true

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView
        // Restores the elevation saved by onChildDraw, then clears the tag so the next drag saves
        // the row's elevation afresh.
        val tag = view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation)
        if (tag is Float) {
            view.elevation = (tag)
        }
        view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, null)
        view.translationX = 0f
        view.translationY = 0f

        (viewHolder as BindingViewHolder<*>).itemView.alpha = 1f
        viewHolder.itemView.translationX = 0f
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Opacity falls as the row moves: on a 1080-pixel row, a dX of -270 gives 1 - 270/1080
            // = 0.75, and a full-width swipe reaches 0.
            val alpha = 1f - (abs(dX) / viewHolder.itemView.width.toFloat())
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX
        } else {
            // Default behaviour from ItemTouchHelper.Callback#onChildDraw()
            val view = viewHolder.itemView
            if (isCurrentlyActive) {
                var originalElevation: Any? = view.getTag(R.id.item_touch_helper_previous_elevation)
                // Only the first frame of a drag saves and raises the elevation; later frames find
                // the tag already set and keep the raised value.
                if (originalElevation == null) {
                    originalElevation = view.elevation
                    // One above the highest sibling, so the dragged row is drawn over every other
                    // visible row.
                    val newElevation = 1f + findMaxElevation(recyclerView, view)
                    view.elevation = newElevation
                    view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
                }
            }
            view.translationX = dX
            view.translationY = dY
        }
    }

    // Highest elevation among the other children of the list
    private fun findMaxElevation(recyclerView: RecyclerView, itemView: View): Float {
        // Starting at 0 means that when no other row has elevation the result is 0, and the
        // dragged row gets 1.
        var max = 0f
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            if (child !== itemView) {
                val elevation = child.elevation
                if (elevation > max) {
                    max = elevation
                }
            }
        }
        return max
    }

}
