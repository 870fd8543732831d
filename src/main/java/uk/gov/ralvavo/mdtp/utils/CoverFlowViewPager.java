/*
 * Draws the selected page after its neighbours so that it overlaps them, as in a cover-flow strip.
 * The order is rebuilt when the framework asks for drawing slot 0, and the later slots are read
 * from it. totalItemCount must be set so the window of pages stops at the last item.
 */
package uk.gov.ralvavo.mdtp.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseIntArray;

/**
 * custom view pager to alter the order of view drawing
 */
public class CoverFlowViewPager extends ViewPager{

    public CoverFlowViewPager(Context context) {
        super(context);
    }

    public CoverFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int totalItemCount;
    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    SparseIntArray positions;

    /* (non-Javadoc)
     * @see android.support.v4.view.ViewPager#getChildDrawingOrder(int, int)
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        if (i == 0)
            setChildDrawingOrder();

        return positions.get(i);
    }

    /**
     * Treats child j as page start+j. The current page takes the last slot and the others fill
     * slots downward. Example: current 2, limit 1, three children gives slot 1 child 0, slot 2
     * child 1, slot 0 child 2.
     */
    private void setChildDrawingOrder()
    {
        int childCount = getChildCount();
        positions = new SparseIntArray(childCount);
        int j = 0;
        // number of pages drawn behind the current one so far
        int behindCount = 0;
        int start = getCurrentItem()-getOffscreenPageLimit();
        start = (start < 0)? 0 : start;
        int end = getCurrentItem()+getOffscreenPageLimit();
        end = (end >= totalItemCount)? totalItemCount-1 : end;
        for(int i=start; i<=end; i++) {
            if (i == getCurrentItem()) positions.put(childCount-1, j);
            else {
                positions.put((childCount-1)-(++behindCount), j);
            }
            j++;
        }
    }
}
