package app.databinding;

import android.view.View;
import android.widget.ScrollView;

/**
 * Base binding for a layout whose only exposed view is a scroll view.
 */
public abstract class ScrollCardBinding extends D1.p_2 {

    public static final int ZERO;

    public final ScrollView scrollView;

    static {
        ZERO = 0;
    }

    public ScrollCardBinding(Object bindingComponent, View root, ScrollView scrollView) {
        // Zero is the number of observable fields handed to the base binding; none are tracked.
        super(0, root, bindingComponent);
        this.scrollView = scrollView;
    }
}
