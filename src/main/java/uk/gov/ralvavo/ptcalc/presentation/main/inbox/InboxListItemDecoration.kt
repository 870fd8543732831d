/*
 * Draws a divider under every inbox row except the last, painting onto the RecyclerView's canvas
 * beneath the items. The divider's horizontal span comes from the list's clipToPadding setting.
 * Each attached child's decorated bounds are read into one reused Rect, and the divider drawable
 * is set at the bottom edge of those bounds.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import uk.gov.ralvavo.ptcalc.R

class InboxListItemDecoration(
        context: Context
) : RecyclerView.ItemDecoration() {
    private val bounds = Rect()
    /**
     * If the drawable cannot be loaded this stays null, and onDraw then draws no dividers, though
     * it still clips and walks the children.
     */
    private val divider: Drawable? = ActivityCompat.getDrawable(context, R.drawable.list_item_divider)

    override fun onDraw(
            canvas: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // Saving here and restoring at the end keeps the clip set below from affecting later
        // drawing on the same canvas.
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            // A child that is being removed or not yet bound can report -1 here. Since -1 is below
            // itemCount - 1 whenever the adapter has items, such a child still gets a divider.
            val index = parent.getChildViewHolder(child)?.adapterPosition ?: -1
            // Only the last adapter item is skipped: with 5 items, positions 0 to 3 get a divider
            // and position 4 does not. The adapter and layout manager must both be set, or the !!
            // throws.
            if (index < parent.adapter!!.itemCount - 1) {
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY keeps the divider moving with its row while the row is
                // animated.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                val drawable = divider
                if (drawable != null) {
                    // No item offsets are added, so the divider sits inside the row's bottom edge
                    // rather than below it: a bottom of 200 with an intrinsic height of 2 covers
                    // 198 to 200.
                    val top = bottom - drawable.intrinsicHeight
                    drawable.setBounds(left, top, right, bottom)
                    drawable.draw(canvas)
                }
            }
        }
        canvas.restore()
    }
}
