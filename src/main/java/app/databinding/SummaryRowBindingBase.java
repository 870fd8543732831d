/*
 * Holds final references to a summary row view and a divider view, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final View divider;
    public final uk.gov.ralvavo.components.organism.summary.SummaryRowView summaryRowPension;

    static {
        DEFAULT_VALUE = 0;
    }

    public SummaryRowBindingBase(Object _bindingComponent, View _root, View divider, uk.gov.ralvavo.components.organism.summary.SummaryRowView summaryRowPension) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.summaryRowPension = summaryRowPension;
    }
}
