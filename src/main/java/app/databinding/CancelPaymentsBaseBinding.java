/*
 * Abstract base that adds no view fields. Its constructor hands its count, root view and component
 * unchanged to DataBindingUtil, and DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingUtil;

public abstract class CancelPaymentsBaseBinding extends DataBindingUtil {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CancelPaymentsBaseBinding(final int n, final View view, final Object o) {
        super(n, view, o);
    }

}
