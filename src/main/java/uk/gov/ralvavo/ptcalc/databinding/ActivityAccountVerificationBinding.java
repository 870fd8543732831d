/*
 * Abstract binding for the account verification screen that exposes only its root RelativeLayout.
 * The constructor hands the component, root view and field count to ViewDataBinding first.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountVerificationBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public ActivityAccountVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
