package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding wrapping a single TextView with no observable fields.
 */
public abstract class SingleTextBinding extends D1.p_2 {
    public static final int ZERO;

    public final TextView textView;

    static {
        ZERO = 0;
    }

    public SingleTextBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.textView = textView;
    }
}
