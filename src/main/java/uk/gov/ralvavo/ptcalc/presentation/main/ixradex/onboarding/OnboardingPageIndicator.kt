package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uk.gov.ralvavo.ptcalc.R

/**
 * Recycler view item decoration which draws as many dots as there are items in the recycler view.
 */

class OnboardingPageIndicator(context: Context, private val inactiveColor: Int, private var activeColors: List<Int>) : RecyclerView.ItemDecoration() {

    /**
     * OnboardingPageIndicator: one paint is reused for every dot; only its colour changes between
     * the inactive and active passes.
     */
    private val paint = Paint()

    private val bottomPadding = context.resources.getDimension(R.dimen.spacing_base)
    private val dotDiameter: Float = context.resources.getDimension(R.dimen.onboarding_dot_size)
    private val dotSpacing: Float = context.resources.getDimension(R.dimen.onboarding_dot_spacing)
    private val dotRadius: Float = dotDiameter / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reserves twice the base spacing under each item so the dots draw in empty space and not
        // over slide content.
        outRect.bottom = (bottomPadding * 2).toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        // With no adapter the count is 0, so no dots are drawn and no offset is reserved for them.
        val numberOfItems: Int = parent.adapter?.itemCount ?: 0

        val canvasWidth = parent.width

        /**
         * The width the dots take. The number of items times their diameter plus the spacing between them
         */
        val totalDotsWidth = numberOfItems * dotDiameter + maxOf(0, numberOfItems - 1) * dotSpacing

        /**
         * The left bound for the row of dots. Where to start drawing from so as to be centered horizontally.
         */
        val leftBound = (canvasWidth - totalDotsWidth) / 2

        /**
         * Y-position where the vertical center for the row of dots is.
         */
        val verticalCenter = parent.height - bottomPadding / 2f - dotSpacing

        paint.color = inactiveColor

        var xStart = leftBound
        for (index in 0 until numberOfItems) {
            canvas.drawCircle(xStart + dotRadius, verticalCenter, dotRadius, paint)
            xStart += dotDiameter + dotSpacing
        }

        // Only a LinearLayoutManager is supported; any other layout manager fails this cast.
        val layoutManager = (parent.layoutManager as LinearLayoutManager)

        val currentIndex = layoutManager.findFirstVisibleItemPosition()
        if (currentIndex == RecyclerView.NO_POSITION) return
        val currentIndexView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())!!
        // Fraction of the first visible item scrolled off to the left: 0 when settled, about 0.5
        // half way to the next slide.
        val offsetFraction = (currentIndexView.left * -1).toFloat() / currentIndexView.width

        paint.color = activeColors[currentIndex]
        // The active dot is only drawn while settled exactly on a page, so during a swipe every
        // dot shows the inactive colour.
        if (offsetFraction == 0f) {
            // Example with diameter 8, spacing 8, index 2: leftBound + 16 * 2 + 4 = leftBound +
            // 36.
            val currentIndexStartingX = leftBound + (dotDiameter + dotSpacing) * currentIndex + dotRadius
            canvas.drawCircle(currentIndexStartingX, verticalCenter, dotRadius, paint)
        }
    }
}
