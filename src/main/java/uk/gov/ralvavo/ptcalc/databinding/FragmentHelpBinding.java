/*
 * Declares the handles for a scrolling screen with a titled header, an icon button and six summary
 * rows. The constructor takes eleven views from FragmentHelpBindingImpl. It stores the six rows,
 * the icon button and the scroll view for callers to use.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

public abstract class FragmentHelpBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final SummaryRowView firstRow;
    @NonNull
    public final IconButton iconButton;
    @NonNull
    public final SummaryRowView secondRow;
    @NonNull
    public final SummaryRowView thirdRow;
    @NonNull
    public final SummaryRowView fourthRow;
    @NonNull
    public final SummaryRowView fifthRow;
    @NonNull
    public final SummaryRowView sixthRow;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Parameters are positional and six share the SummaryRowView type, so swapping two arguments
     * still compiles but binds the wrong row to a field.
     */
    public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Heading5 titlePrefix, Heading5 titleContent,
        SummaryRowView firstRow, IconButton iconButton,  LinearLayout textContainer,
        SummaryRowView secondRow, SummaryRowView thirdRow, SummaryRowView fourthRow,
        SummaryRowView fifthRow, SummaryRowView sixthRow, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.iconButton = iconButton;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.scrollView = scrollView;
    }

}
