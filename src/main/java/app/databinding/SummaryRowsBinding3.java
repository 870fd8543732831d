/*
 * Abstract binding exposing ten SummaryRowView rows as final fields. A subclass passes the found
 * rows into the constructor, and the static inflate method builds the binding from the
 * fragment_self_assessment_get_help layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Represents the rows of a summary component.
 */
public abstract class SummaryRowsBinding3 extends ViewDataBinding {
    public final SummaryRowView rowOne;
    public final SummaryRowView rowTwo;
    public final SummaryRowView rowThree;
    public final SummaryRowView rowFour;
    public final SummaryRowView rowFive;
    public final SummaryRowView rowSix;
    public final SummaryRowView rowSeven;
    public final SummaryRowView rowEight;
    public final SummaryRowView rowNine;
    public final SummaryRowView rowTen;
    public static final int NO_ID = 0;

    public SummaryRowsBinding3(Object bindingComponent, View root, SummaryRowView rowOne, SummaryRowView rowTwo,
            SummaryRowView rowThree, SummaryRowView rowFour, SummaryRowView rowFive, SummaryRowView rowSix,
            SummaryRowView rowSeven, SummaryRowView rowEight, SummaryRowView rowNine, SummaryRowView rowTen) {
        // NO_ID (0) is the base class's local field count, so no fields are observed.
        super(bindingComponent, root, NO_ID);
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
    }

    /** Inflates fragment_self_assessment_get_help (the Self Assessment help screen) through the app's data-binder mapper. */
    public static SummaryRowsBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The trailing null means no explicit binding component. attachToRoot decides whether the
        // inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_get_help, root, attachToRoot, null);
    }
}
