/*
 * Base binding for a summary row: a LinearLayout, a SummaryRowView and an icon, plus a public
 * InboxMessageViewState model field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

import app.inbox.InboxMessageViewState;

public abstract class SummaryRowBinding3 extends D1.p_2 {
    public final ImageView rowIcon;

    public final LinearLayout rowLayout;

    public final SummaryRowView summaryRow;

    /**
     * A plain public field with no setter here, so assigning it marks nothing dirty; it is null
     * until set.
     */
    public InboxMessageViewState summaryModel;

    public SummaryRowBinding3(Object _bindingComponent, View _root, LinearLayout rowLayout,
            SummaryRowView summaryRow, ImageView rowIcon) {
        super(0, _root, _bindingComponent);
        this.rowLayout = rowLayout;
        this.summaryRow = summaryRow;
        this.rowIcon = rowIcon;
    }
}
