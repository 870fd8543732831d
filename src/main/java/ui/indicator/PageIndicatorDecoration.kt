/*
 * Draws a centred row of page dots at the bottom of a horizontal RecyclerView: one inactive dot
 * per adapter item, plus a dot for the current page in that page's colour. getItemOffsets reserves
 * twice indicatorHeight below each item so the dots have room, and onDrawOver paints them over the
 * children. The active dot appears only when the first visible page is exactly aligned, so while a
 * swipe is in progress only inactive dots show. updateActiveColor replaces the per-page colours
 * used on the next draw.
 */
package ui.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.gov.ralvavo.ptcalc.R

class PageIndicatorDecoration(
        context: Context,
        private val inactiveColor: Int,
        activeColor: List<Int>
) : RecyclerView.ItemDecoration() {

    private var colors: List<Int> = activeColor
    private val indicatorHeight: Float
    private val itemSize: Float
    private val itemPadding: Float
    private val radius: Float
    private val paint: Paint = Paint()

    init {
        indicatorHeight = context.resources.getDimension(R.dimen.hts_onboarding_page_indicator_height)
        itemSize = context.resources.getDimension(R.dimen.hts_onboarding_page_indicator_item_size)
        itemPadding = context.resources.getDimension(R.dimen.hts_onboarding_page_indicator_item_padding)
        // Each dot is a circle whose diameter equals itemSize.
        radius = itemSize / 2f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = (2 * indicatorHeight).toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0

        // center horizontally, calculate width and subtract half from center
        val totalLength = itemSize * itemCount
        // The max keeps the gap total at zero rather than negative when there are no items.
        val paddingBetweenItems = Math.max(0, itemCount - 1) * itemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // For example, with a 1080 px parent, itemSize 20, itemPadding 10 and 3 items: 60 + 20 =
        // 80 wide, so the dots start at (1080 - 80) / 2 = 500.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

        // center vertically in the allotted space
        val indicatorPosY = parent.height - indicatorHeight / 2f - itemPadding

        // color for the inactive dots
        paint.color = inactiveColor

        // draw all the dots
        (0 until itemCount).fold(indicatorStartX) { acc, i ->
            drawInactiveIndicators(c, acc, indicatorPosY, itemSize)
            // Each step moves one dot plus one gap, so with the numbers above the dots start at
            // 500, 530 and 560.
            acc + (itemSize + itemPadding)
        }

        // determine if exactly on page
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // The layout manager must be a LinearLayoutManager, or the cast above throws.
        val activePosition = layoutManager.findFirstVisibleItemPosition()

        // With no visible item there is no current page, so only the inactive dots stay drawn.
        if (activePosition == RecyclerView.NO_POSITION) return

        val activeChild = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())!!
        val left = activeChild.left * -1

        val width = activeChild.width
        // This is the share of the page scrolled off the left edge. For example, a left of -540 on
        // a 1080 px page gives 0.5, which is not on a page.
        val progress = (left.toFloat()) / (width)
        val isOnPage = progress == 0f

        // draw active circle
        paint.color = colors[activePosition]
        // colors is indexed at activePosition before this check, so it needs an entry for every
        // page even when no active dot is drawn.
        if (isOnPage) drawActiveIndicator(c, indicatorStartX, indicatorPosY, itemSize, activePosition)
    }

    /** The active dot's colour for each page, when the pages change. */
    fun updateActiveColor(activeColor: List<Int>) {
        colors = activeColor
    }

    private fun drawActiveIndicator(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemWidth: Float, activePosition: Int) {
        // width of item indicator including padding
        val itemWithPaddingWidth = itemWidth + itemPadding

        // For example, page 2 with the numbers above starts at 500 + 30 × 2 = 560, so the circle
        // is centred at 570.
        val activeStart = indicatorStartX + itemWithPaddingWidth * activePosition

        // center of indicator
        val left = activeStart
        val cx = left + radius

        c.drawCircle(cx, indicatorPosY, radius, paint)
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemWidth: Float) {
        // center of indicator
        val left = indicatorStartX
        val cx = left + radius

        c.drawCircle(cx, indicatorPosY, radius, paint)
    }
}
