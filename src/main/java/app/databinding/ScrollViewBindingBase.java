package app.databinding;

import android.view.View;
import android.widget.ScrollView;

/**
 * Base class for a layout whose only exposed view is a ScrollView. It observes no fields.
 */
public abstract class ScrollViewBindingBase extends D1.p_2
{
    public static final int fieldCount = 0;
    public final ScrollView scrollView;
    
    public ScrollViewBindingBase(final Object o, final View view, final ScrollView scrollView) {
        // A count of zero means there are no observable local fields to register.
        super(0, view, o);
        this.scrollView = scrollView;
    }
}
