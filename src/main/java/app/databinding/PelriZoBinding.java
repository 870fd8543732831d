/*
 * Declares eight SummaryRowView fields for the fragment_simple_assessment_help layout and an
 * inflate entry point that returns the binding class registered for that layout. The constructor
 * stores the rows in argument order and passes 0 observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

public abstract class PelriZoBinding extends ViewDataBinding  {

    public final SummaryRowView thirdRow;
    public final SummaryRowView firstRow;
    public final SummaryRowView secondRow;
    public final SummaryRowView fifthRow;
    public final SummaryRowView eighthRow;
    public final SummaryRowView fourthRow;
    public final SummaryRowView sixthRow;
    public final SummaryRowView seventhRow;
    /**
     * Set to 0 in the static block below and never changed, since it is final.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public PelriZoBinding(Object bindingComponent, View root,
        SummaryRowView first_row, SummaryRowView second_row,
        SummaryRowView third_row, SummaryRowView fourth_row,
        SummaryRowView fifth_row, SummaryRowView sixth_row,
        SummaryRowView seventh_row, SummaryRowView eighth_row) {
        super(bindingComponent, root, 0);
        // Each argument goes to the field with the same ordinal, so the parameter order decides
        // which view each field holds, not the order the fields are declared in.
        this.firstRow = first_row ;
        this.secondRow = second_row ;
        this.thirdRow = third_row ;
        this.fourthRow = fourth_row ;
        this.fifthRow = fifth_row ;
        this.sixthRow = sixth_row ;
        this.seventhRow = seventh_row ;
        this.eighthRow = eighth_row ;
    }

    /** Inflates fragment_simple_assessment_help and binds it through the app's data-binder mapper. */
    public static PelriZoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_simple_assessment_help, root, attachToRoot, null);
    }
}
