/*
 * Abstract binding holding a title and a body TextView. A subclass supplies them, and the
 * constructor stores them after calling the p_2 constructor with NO_ID, the root and the
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import D1.p_2;

public abstract class TitleBodyBinding extends p_2 {
    public final TextView titleView;
    public final TextView bodyView;
    public static final int NO_ID = 0;

    public TitleBodyBinding(Object bindingComponent, View root, TextView titleView, TextView bodyView) {
        super(NO_ID, root, bindingComponent);
        this.titleView = titleView;
        this.bodyView = bodyView;
    }
}
