/*
 * Lets list items be swiped away sideways and reports the swiped item's adapter position to a
 * listener. ItemTouchHelper asks getMovementFlags whether swiping is allowed, calls onChildDraw
 * each frame to move the item, and calls clearView when the gesture ends. In the swipe state the
 * item fades as it slides. In other states the active item is lifted above every sibling, and its
 * earlier elevation is kept in a view tag until clearView restores it.
 */
package app.itemtouch;

import app.ui.adapter.BindingViewHolder;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import swipe.SwipeListener;

/**
 * Touch helper callback that fades swiped items and lifts the elevation of the active item.
 */
public final class ElevatedSwipeCallback extends ItemTouchHelper.Callback {

    public final SwipeListener listener;
    /**
     * Read on every getMovementFlags call, so changing it affects the next gesture that starts.
     */
    public boolean swipeEnabled;

    public ElevatedSwipeCallback(SwipeListener listener) {
        this.listener = listener;
        this.swipeEnabled = true;
    }

    /**
     * Items are swiped away sideways, and only while swiping is enabled; they are not dragged.
     */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, swipeEnabled ? ItemTouchHelper.START | ItemTouchHelper.END : 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false means no drag ever reorders the adapter.
        return false;
    }

    /**
     * Hands the listener the adapter position of the swiped item.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;
        // Restore the elevation saved while the item was active.
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ViewCompat.setElevation(itemView, (Float) tag);
        }
        // Clearing the tag lets the next active gesture save a fresh elevation.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, (Object) null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);

        // The cast throws ClassCastException unless every holder is a BindingViewHolder.
        View contentView = ((BindingViewHolder) viewHolder).itemView;
        contentView.setAlpha(1.0F);
        contentView.setTranslationX(0.0F);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  float deltaX, float deltaY, int actionState, boolean isCurrentlyActive) {
        // State 1 is ItemTouchHelper's swipe state.
        if (actionState == 1) {
            View itemView = viewHolder.itemView;
            // Opacity drops linearly with distance: for a 400px-wide item moved -100px, alpha is 1
            // - 100/400 = 0.75.
            itemView.setAlpha(1.0F - Math.abs(deltaX) / viewHolder.itemView.getWidth());
            itemView.setTranslationX(deltaX);
            return;
        }

        View itemView = viewHolder.itemView;
        if (isCurrentlyActive) {
            Object previousElevationTag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
            // A saved tag means this gesture has already lifted the item, so the sibling scan runs
            // once per gesture.
            if (previousElevationTag == null) {
                // Lift the active item above its siblings and remember its original elevation.
                float elevation = ViewCompat.getElevation(itemView);
                int childCount = recyclerView.getChildCount();
                int i = 0;
                float highestElevation = 0.0F;
                while (i < childCount) {
                    View child = recyclerView.getChildAt(i);
                    if (child != itemView) {
                        float childElevation = ViewCompat.getElevation(child);
                        if (childElevation > highestElevation) {
                            highestElevation = childElevation;
                        }
                    }
                    i++;
                }
                // For siblings at elevations 2 and 4, the item gets 5, so it draws above all of
                // them.
                ViewCompat.setElevation(itemView, highestElevation + 1.0F);
                itemView.setTag(R.id.item_touch_helper_previous_elevation, elevation);
            }
        }
        itemView.setTranslationX(deltaX);
        itemView.setTranslationY(deltaY);
    }
}
