/*
 * Base binding for a footer layout that exposes a single IconButtonCardView. The generated
 * subclass finds that view and passes it in, and no observable fields are registered.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public abstract class LayoutBelraVelFooterBinding extends ViewDataBinding {

    public static final int ZERO;
    public final IconButtonCardView footerCardView;

    static {
        ZERO = 0;
    }

    public LayoutBelraVelFooterBinding(final Object _bindingComponent, View _root, final int _localFieldCount
        ,IconButtonCardView footerCardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerCardView  = footerCardView;
    }
}
