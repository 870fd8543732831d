package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The licences FrameLayout is taken but not kept, so only the toolbar can be reached.
 */
public abstract class FragmentAcknowledgementsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentAcknowledgementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout licences, LayoutToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    public final LayoutToolbarBinding toolbar;

}
