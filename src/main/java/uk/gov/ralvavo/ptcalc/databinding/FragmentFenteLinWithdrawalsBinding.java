/*
 * Holds a single public reference, the root linear layout, which its subclass supplies; no
 * observable fields are tracked, so LOCAL_FIELD_COUNT is zero.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFenteLinWithdrawalsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final android.widget.LinearLayout layout;

    public FragmentFenteLinWithdrawalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
}
