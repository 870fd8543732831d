package ui.listener;

import androidx.recyclerview.widget.p0_2;

/**
 * Callbacks for an item being added to or removed from a list.
 */
public interface ItemChangeListener {
   void onAdded(p0_2 item);

   void onRemoved(p0_2 item);
}
