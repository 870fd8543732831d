/*
 * Draws a theme-supplied divider drawable after each child of a RecyclerView: below each child in
 * vertical lists, or to its right in horizontal ones. The constructor reads the drawable from the
 * theme's listDivider attribute and checks the orientation. getItemOffsets then reserves a gap the
 * size of the drawable after every item, and onDraw paints the drawable into that gap. The public
 * fields can be changed after construction, for example padding for a left inset or
 * showLastDivider to hide the final divider.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	public static final int[] ATTRS = new int[] {
		android.R.attr.listDivider
	};

	public int      orientation;
	public Drawable divider;
	public int      padding;

	public boolean showLastDivider = true;

	public DividerItemDecoration(Context context, int orientation) {
		final TypedArray attributes = context.obtainStyledAttributes(ATTRS);
		// Index 0 matches the position of listDivider in ATTRS, and recycle returns the TypedArray
		// once the drawable has been read.
		divider = attributes.getDrawable(0);
		attributes.recycle();

		// Only the two LinearLayoutManager orientation constants are accepted; any other value
		// throws before the field is set.
		if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
			throw new IllegalArgumentException("invalid orientation");
		}

		this.orientation = orientation;
	}

	@Override
	public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
		if (orientation == LinearLayoutManager.VERTICAL) {
			// Vertical lists reserve the drawable's intrinsic height below each item, so a
			// 2px-high drawable adds 2px under every row. This gap is reserved even for the last
			// item when showLastDivider is false.
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		} else {
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent) {
		int left;
		int right;
		int top;
		int bottom;

		if (orientation == LinearLayoutManager.VERTICAL) {
			// padding insets only the left edge of vertical dividers; the right edge follows the
			// parent's right padding.
			left = parent.getPaddingLeft() + padding;
			right = parent.getWidth() - parent.getPaddingRight();

			final int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++) {
				// With showLastDivider false, the child bound to the last adapter item is skipped.
				if(! showLastDivider && parent.getChildAdapterPosition(parent.getChildAt(i)) == parent.getAdapter().getItemCount() - 1) {
					continue;
				}

				View child = parent.getChildAt(i);
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
				// The divider starts just past the child's bottom margin, inside the gap reserved
				// by getItemOffsets.
				top = child.getBottom() + params.bottomMargin;
				bottom = top + divider.getIntrinsicHeight();
				divider.setBounds(left, top, right, bottom);
				divider.draw(c);
			}

		} else {
			// Horizontal dividers span the parent's height minus its vertical padding; the padding
			// field is not applied here.
			top = parent.getPaddingTop();
			bottom = parent.getHeight() - parent.getPaddingBottom();

			final int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++) {
				if(! showLastDivider && parent.getChildAdapterPosition(parent.getChildAt(i)) == parent.getAdapter().getItemCount() - 1) {
					continue;
				}

				View child = parent.getChildAt(i);
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
				left = child.getRight() + params.rightMargin;
				// The horizontal divider's width is taken from the drawable's intrinsic width.
				right = left + divider.getIntrinsicWidth();
				divider.setBounds(left, top, right, bottom);
				divider.draw(c);
			}
		}
	}
}
