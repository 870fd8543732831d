package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * View binding of item_previous_employments: the row's summary view and the container the adapter hides under the last
 * row.
 */
public final class ItemPreviousEmploymentsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SummaryRowView summaryRow;
    public final View rowContainer;

    private ItemPreviousEmploymentsBinding(LinearLayout rootView, SummaryRowView summaryRow, View rowContainer) {
        this.rootView = rootView;
        this.summaryRow = summaryRow;
        this.rowContainer = rowContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPreviousEmploymentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_previous_employments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemPreviousEmploymentsBinding((LinearLayout) root, root.findViewById(R.id.summary_row),
                // the divider under the row: the summary row's own layout also holds a row_container, found first by id
                ((LinearLayout) root).getChildAt(1));
    }
}
