/*
 * Forwards a view click to an IndexSelectListener with an index fixed at construction. Many views
 * can share one IndexSelectListener this way, each view reporting its own position. The clicked
 * View itself is ignored.
 */
package callbacks;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    public final IndexSelectListener listener;

    public IndexClickListener(IndexSelectListener indexSelectListener, int index) {
        this.listener = indexSelectListener;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onSelect(this.index);
    }
}
