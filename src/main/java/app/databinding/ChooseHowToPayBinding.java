package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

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
        super(obj, view, 1);
        // The first row argument becomes bankRow and the second cardRow, as the subclass passes them (bank
        // details, then direct debit and card payments).
        this.cardRow = summaryRowView2;
        this.bankRow = summaryRowView;
        this.errorBinding = errorContentBindingBase;
        this.payButton = primaryButton;
        this.scrollView = nestedScrollView;
    }

    /** Inflates fragment_choose_how_to_pay (the choose how to pay screen) through the app's data-binder mapper. */
    public static ChooseHowToPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_how_to_pay, root, attachToRoot, null);
    }
}
