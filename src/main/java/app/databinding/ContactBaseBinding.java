package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

/**
 * Holds the contact screen's rows, buttons and the included toolbar binding, which ContactBinding
 * fills positionally from its slots.
 */
public abstract class ContactBaseBinding extends D1.p_2 {
    public static final int DEFAULT_VALUE;
    public final SummaryRowView talviTecRow;
    public final SummaryRowView ixraDexRow;
    public final SummaryRowView incomeTaxRow;
    public final SummaryRowView otherRow;
    public final SummaryRowView selfAssessmentRow;
    public final SummaryRowView signingInRow;
    public final SummaryRowView taxCreditsRow;
    public final AbstractToolbarBinding toolbar;
    public final SecondaryButton extraSupportButton;
    public final IconButtonCardView feedbackCard;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order: child benefit row, extra-support button and feedback card first, then the
     * remaining rows in field order, then the toolbar. ContactBinding's casts depend on this
     * order.
     */
    public ContactBaseBinding(Object obj, View view, SummaryRowView summaryRowView, SecondaryButton secondaryButton, IconButtonCardView iconButtonCardView, SummaryRowView ixraDexRowView, SummaryRowView incomeTaxRowView, SummaryRowView otherRowView, SummaryRowView selfAssessmentRowView, SummaryRowView signingInRowView, SummaryRowView taxCreditsRowView, AbstractToolbarBinding abstractToolbarBinding) {
        // 1 matches the single included binding held here, the toolbar. The bases without included
        // bindings pass 0.
        super(1, view, obj);
        this.talviTecRow = summaryRowView;
        this.extraSupportButton = secondaryButton;
        this.feedbackCard = iconButtonCardView;
        this.ixraDexRow = ixraDexRowView;
        this.incomeTaxRow = incomeTaxRowView;
        this.otherRow = otherRowView;
        this.selfAssessmentRow = selfAssessmentRowView;
        this.signingInRow = signingInRowView;
        this.taxCreditsRow = taxCreditsRowView;
        this.toolbar = abstractToolbarBinding;
    }
}
