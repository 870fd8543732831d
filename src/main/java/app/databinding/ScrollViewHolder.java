/*
 * Keeps one ScrollView, fixed at construction, for callers that need only that view.
 */
package app.databinding;

import android.widget.ScrollView;

public final class ScrollViewHolder {

    public final ScrollView scrollView;

    public ScrollViewHolder(ScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
