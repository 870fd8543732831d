package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import binding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

/**
 * Base binding for the choose how to pay screen, with one included error layout.
 */
public abstract class ChooseHowToPayBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final SummaryRowView bankRow;
    public final SummaryRowView cardRow;
    public final ErrorContentBindingBase errorBinding;
    public final PrimaryButton payButton;
    public final NestedScrollView scrollView;

    static {
        defaultIndex = 0;
    }

    public ChooseHowToPayBinding(Object obj, View view, SummaryRowView summaryRowView, SummaryRowView summaryRowView2, ErrorContentBindingBase errorContentBindingBase, PrimaryButton primaryButton, NestedScrollView nestedScrollView) {
        // The value 1 is the observed field count, for the included error binding.
        super(1, view, obj);
        // The first row argument becomes cardRow and the second bankRow; subclasses pass their
        // rows in this order.
        this.cardRow = summaryRowView;
        this.bankRow = summaryRowView2;
        this.errorBinding = errorContentBindingBase;
        this.payButton = primaryButton;
        this.scrollView = nestedScrollView;
    }
}
