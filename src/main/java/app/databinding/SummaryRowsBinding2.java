package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

import binding.DataBindingUtil;

public abstract class SummaryRowsBinding2
        extends DataBindingUtil {
    /**
     * Default index constant shared by these bases.
     */
    public static final int INDEX_DEFAULT = 0;
    public final LinearLayout rowsContainer;
    /**
     * An included layout's binding, observed as the single local field.
     */
    public final RelativeButtonBinding viewModel;
    public final ScrollView scrollContainer;
    public final SummaryRowView rowOne;
    public final SummaryRowView rowTwo;
    public final SummaryRowView rowThree;

    /**
     * Subclasses pass the three summary rows in order; the rows share a type, so a swap compiles
     * silently.
     */
    public SummaryRowsBinding2(Object object, View __boundView, LinearLayout rowsContainer, RelativeButtonBinding viewModel, ScrollView scrollContainer, SummaryRowView rowOne, SummaryRowView rowTwo, SummaryRowView rowThree) {
        // One observed field: the included viewModel binding.
        super(1, __boundView, object);
        this.rowsContainer = rowsContainer;
        this.viewModel = viewModel;
        this.scrollContainer = scrollContainer;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
    }
}
