/*
 * Abstract binding for the tax credits renewals screen that holds only its root RelativeLayout,
 * stored after the superclass constructor runs.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaxCreditsRenewalsBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public ActivityTaxCreditsRenewalsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
