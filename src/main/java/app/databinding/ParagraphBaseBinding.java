package app.databinding;

import android.view.View;

public abstract class ParagraphBaseBinding extends D1.p_2 {
    /**
     * Common base for static paragraph pages. It passes its arguments through unchanged.
     */
    public static final int DEFAULT_ID = 0;

    public ParagraphBaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
