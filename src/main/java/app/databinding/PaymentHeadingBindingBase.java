/*
 * Keeps a Heading5 heading, a SeparatedViewContainer of payments and a MultiColumnRowView row as
 * final fields, set once in the constructor in parameter order.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

public abstract class PaymentHeadingBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Heading5 heading;
    public final SeparatedViewContainer paymentsContainer;
    public final MultiColumnRowView rowView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PaymentHeadingBindingBase(Object bindingComponent, View root, Heading5 headingPar1, SeparatedViewContainer paymentsContainerPar1, MultiColumnRowView rowViewPar1) {
        // 0 as the local field count means ViewDataBinding watches no observables for this layout;
        // the three views are assigned after this call returns.
        super(bindingComponent, root, 0);
        this.heading = headingPar1;
        this.paymentsContainer = paymentsContainerPar1;
        this.rowView = rowViewPar1;

    }
    
}
