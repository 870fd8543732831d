package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

/**
 * Base for two summary rows and an icon card; it has no observed children.
 */
public abstract class SummaryRowsBindingBase extends D1.p_2 {
    /**
     * Zero, like the other bases.
     */
    public static final int DEFAULT_VALUE;
    public final SummaryRowView firstSummaryRow;
    public final SummaryRowView secondSummaryRow;
    public final ScrollView summaryRowsContent;
    public final IconButtonCardView iconButtonCard;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The argument order fixes which row is first and which is second; subclasses must follow it.
     */
    public SummaryRowsBindingBase(Object bindingComponent, View root, SummaryRowView firstSummaryRow, SummaryRowView secondSummaryRow, ScrollView summaryRowsContent, IconButtonCardView iconButtonCard) {
        super(0, root, bindingComponent);
        this.firstSummaryRow = firstSummaryRow;
        this.secondSummaryRow = secondSummaryRow;
        this.summaryRowsContent = summaryRowsContent;
        this.iconButtonCard = iconButtonCard;
    }

}
