/*
 * Reads the theme's listDivider drawable and uses it to space out and draw horizontal dividers
 * between RecyclerView rows. getItemOffsets reserves the drawable's height below each item, and
 * above the item at adapter position 0 when showFirstDivider is set. onDraw then paints the
 * drawable into those gaps, inset by dividerInset from the parent's padding. With no drawable in
 * the theme, the offsets are zero and nothing is drawn.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.forEachIndexed
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(context: Context,
                            private val showFirstDivider: Boolean = false,
                            private val showLastDivider: Boolean = false,
                            private val dividerInset: Int = 0)
    : RecyclerView.ItemDecoration() {

    private val divider: Drawable?

    init {
        val typedArray = context.obtainStyledAttributes(ATTRS)
        divider = typedArray.getDrawable(0)
        // The TypedArray is released once the drawable has been read; only the drawable is kept.
        typedArray.recycle()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val bottom = divider?.intrinsicHeight ?: 0
        // Only adapter position 0 gets top space, so a divider drawn above it does not overlap the
        // item.
        val top = if (showFirstDivider && parent.getChildAdapterPosition(view) == 0) bottom else 0
        outRect.set(0, top, 0, bottom)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let {
            val left = parent.paddingLeft + dividerInset
            val right = parent.width - parent.paddingRight - dividerInset
            // With no adapter or an empty one this is -1, so the check below never matches and
            // every child gets a bottom divider.
            val lastIndex = (parent.adapter?.itemCount ?: 0) - 1
            parent.forEachIndexed { i, child ->
                val params = child.layoutParams as RecyclerView.LayoutParams
                // i counts attached children, so this goes above whichever child is first on
                // screen. It sits just above that child's top margin.
                if (i == 0 && showFirstDivider) it.divider(child.top - params.topMargin - it.intrinsicHeight, left, right, canvas)
                // For example, with 5 items, lastIndex is 4, so the child at position 4 gets no
                // divider unless showLastDivider is set.
                if (parent.getChildAdapterPosition(child) != lastIndex || showLastDivider) it.divider(child.bottom + params.bottomMargin, left, right, canvas)
            }
        }
    }

    private fun Drawable.divider(top: Int, left: Int, right: Int, canvas: Canvas) {
        setBounds(left, top, right, top + intrinsicHeight)
        draw(canvas)
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
