/*
 * Callback contract for being told when a RecyclerView view holder is added or removed.
 */
package ui.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemChangeListener {
   void onAdded(RecyclerView.ViewHolder item);

   void onRemoved(RecyclerView.ViewHolder item);
}
