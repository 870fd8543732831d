/*
 * Draws a divider drawable beneath each visible inbox row except the adapter's last item, painted
 * under the RecyclerView's items. onDraw first picks the horizontal span from the padding setting.
 * It then places each divider along the bottom edge of the row's decorated bounds.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.ptcalc.R;

public final class InboxDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * One Rect is reused for every child so no new Rect is allocated per draw.
     * getDecoratedBoundsWithMargins overwrites it each time.
     */
    public final Rect bounds = new Rect();

    public final Drawable divider;

    public InboxDividerDecoration(Context context) {
        int dividerId = R.drawable.inbox_message_divider;
        this.divider = ContextCompat.getDrawable(context, dividerId);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        canvas.save();
        int left;
        int right;
        // With clipToPadding on, the dividers span only the padded area and the canvas is clipped
        // to it. The restore call at the end undoes that clip.
        if ( parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        int childCount = parent.getChildCount();

        for(int index = 0; index < childCount; ++index) {
            View view = parent.getChildAt(index);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // A child with no holder gets -1, which passes the check below whenever the adapter
            // holds at least one item.
            int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
            RecyclerView.Adapter adapter = parent.getAdapter();
            Intrinsics.checkNotNull(adapter);
            // No divider below the last item.
            if (position < adapter.getItemCount() - 1) {
                parent.getDecoratedBoundsWithMargins(view, this.bounds);
                // Adding translationY keeps the divider attached to a row while it animates. The
                // divider fills the bottom intrinsicHeight pixels of the row's bounds, so a bottom
                // of 300 and a height of 2 give 298 to 300.
                int bottom =  this.bounds.bottom + Math.round(view.getTranslationY());
                Drawable divider = this.divider;
                // If there is no drawable, nothing is drawn.
                if (divider != null) {
                    divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
                    divider.draw(canvas);
                }
            }
        }

        canvas.restore();
    }
}
