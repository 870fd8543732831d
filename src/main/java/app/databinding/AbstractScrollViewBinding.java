package app.databinding;

import android.view.View;
import android.widget.ScrollView;

/**
 * Holds a single ScrollView. The 0 passed to super matches DEFAULT_ID.
 */
public abstract class AbstractScrollViewBinding extends D1.p_2 {
    public static final int DEFAULT_ID = 0;

    public final ScrollView scrollView;

    public AbstractScrollViewBinding(Object _bindingComponent, View _root, ScrollView scrollView) {
        super(0, _root, _bindingComponent);
        this.scrollView = scrollView;
    }
}
