package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the shuttered screen. It has only a status view and no variables.
 */
public abstract class FragmentIxraDexShutteredBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final uk.gov.ralvavo.components.molecule.status.StatusView statusView;

    static {
        // Always 0 here.
        DEFAULT_VALUE = 0;
    }

    public FragmentIxraDexShutteredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.gov.ralvavo.components.molecule.status.StatusView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
    }
}
