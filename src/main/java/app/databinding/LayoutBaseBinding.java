/*
 * Abstract base that holds no views, only the DEFAULT_VALUE constant, and passes its three
 * constructor arguments unchanged to D1.p_2.
 */
package app.databinding;

import android.view.View;

public abstract class LayoutBaseBinding extends D1.p_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutBaseBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
