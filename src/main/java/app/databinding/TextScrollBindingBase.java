package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Base class for a layout that exposes one text view inside a ScrollView, with no observed fields.
 */
public abstract class TextScrollBindingBase extends D1.p_2
{
    public static final int fieldCount = 0;
    public final ScrollView scrollView;
    public final TextView textView;
    
    public TextScrollBindingBase(final Object o, final View view, final TextView textView, final ScrollView scrollView) {
        super(0, view, o);
        this.textView = textView;
        this.scrollView = scrollView;
    }
}
