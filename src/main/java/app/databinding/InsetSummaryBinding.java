/*
 * Base type for bindings over the payment date layout. It keeps an action button, inset text, a
 * summary row, a card container and the binding of an included layout in final fields. Its inflate
 * method returns whatever binding the app's mapper creates for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uk.gov.ralvavo.ptcalc.R;

public abstract class InsetSummaryBinding
        extends ViewDataBinding {
    public static final int INDEX_DEFAULT = 0;
    public final PrimaryButton actionButton;
    public final InsetTextView insetText;
    /**
     * Holds the binding of an included layout rather than a view.
     */
    public final ErrorContentBindingBase viewModel;
    public final SummaryRowView summaryRow;
    public final FrameLayout cardContainer;

    public InsetSummaryBinding(Object object, View __boundView, PrimaryButton actionButton, InsetTextView insetText, ErrorContentBindingBase viewModel, SummaryRowView summaryRow, FrameLayout cardContainer) {
        // 1 reserves one observable local field, id 0, that a subclass can report changes for
        // through onFieldChange.
        super(object, __boundView, 1);
        this.actionButton = actionButton;
        this.insetText = insetText;
        this.viewModel = viewModel;
        this.summaryRow = summaryRow;
        this.cardContainer = cardContainer;
    }

    /** Inflates fragment_select_payment_date (the payment date screen) through the app's data-binder mapper. */
    public static InsetSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return type, so a binding of another class for this
        // layout fails with ClassCastException here; the trailing null is the binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_payment_date, root, attachToRoot, null);
    }
}
