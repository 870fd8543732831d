/*
 * Base binding for the help page that keeps its views as final fields: a help content text, a
 * subtitle, a help card layout, thirteen summary rows covering payments, withdrawals, bonuses,
 * account end and contact, a scroll view and a technical problems text. The constructor only
 * stores what it is given, and the subclass decides which view goes into which parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import binding.ViewDataBinding;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

public abstract class HelpPageBaseBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final SummaryRowView accountEndActionsRow;
    public final SummaryRowView accountEndRow;
    public final SummaryRowView bonusesRow;
    public final SummaryRowView contactRow;
    public final TextView subtitleText;
    public final SummaryRowView digitalAssistantRow;
    public final LinearLayout helpCard;
    public final TextView helpContent;
    public final SummaryRowView generalEnquiriesRow;
    public final SummaryRowView maximiseBonusRow;
    public final SummaryRowView paymentAmountRow;
    public final SummaryRowView paymentMethodsRow;
    public final SummaryRowView paymentMissingRow;
    public final SummaryRowView paymentTimingsRow;
    public final ScrollView scrollView;
    public final SummaryRowView stopClaimingRow;
    public final TextView technicalProblems;
    public final SummaryRowView withdrawalsRow;

    static {
        defaultIndex = 0;
    }

    /**
     * Parameters map by position, not by type. The first text is the help content and the second
     * the subtitle. The first five rows cover payment amount, methods, timings, missing payments
     * and withdrawals, the layout is the help card, the next eight rows run from stop claiming to
     * contact, and the last text is technical problems. Swapping two rows of the same type would
     * compile but attach the wrong views.
     */
    public HelpPageBaseBinding(Object obj, View view, TextView textView, TextView textView1, SummaryRowView summaryRowView, SummaryRowView summaryRowView1, SummaryRowView summaryRowView2, SummaryRowView summaryRowView3, SummaryRowView summaryRowView4, LinearLayout linearLayout, SummaryRowView summaryRowView5, SummaryRowView summaryRowView6, SummaryRowView summaryRowView7, SummaryRowView summaryRowView8, SummaryRowView summaryRowView9, SummaryRowView summaryRowView10, SummaryRowView summaryRowView11, SummaryRowView summaryRowView12, ScrollView scrollView, TextView textView2) {
        super(0, view, obj);
        this.helpContent = textView;
        this.subtitleText = textView1;
        this.paymentAmountRow = summaryRowView;
        this.paymentMethodsRow = summaryRowView1;
        this.paymentTimingsRow = summaryRowView2;
        this.paymentMissingRow = summaryRowView3;
        this.withdrawalsRow = summaryRowView4;
        this.helpCard = linearLayout;
        this.stopClaimingRow = summaryRowView5;
        this.bonusesRow = summaryRowView6;
        this.maximiseBonusRow = summaryRowView7;
        this.accountEndRow = summaryRowView8;
        this.accountEndActionsRow = summaryRowView9;
        this.digitalAssistantRow = summaryRowView10;
        this.generalEnquiriesRow = summaryRowView11;
        this.contactRow = summaryRowView12;
        this.scrollView = scrollView;
        this.technicalProblems = textView2;
    }
}
