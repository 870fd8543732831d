/*
 * Abstract binding for the shuttered screen that exposes its single status view. The implementing
 * class finds the view and hands it to the constructor. DEFAULT_VALUE is a constant 0 set in the
 * static block.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentIxraDexShutteredBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final uk.gov.ralvavo.components.molecule.status.StatusView statusView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentIxraDexShutteredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.gov.ralvavo.components.molecule.status.StatusView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
    }

    /** Inflates fragment_ixra_dex_shuttered through the app's data-binder mapper. */
    public static FragmentIxraDexShutteredBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ixra_dex_shuttered, root, attachToRoot, null);
    }
}
