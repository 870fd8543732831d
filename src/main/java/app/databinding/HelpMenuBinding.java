/*
 * Holds direct references to the help menu layout's container, section headings and rows, each
 * found once by id under the given root. It extends nothing from data binding, so it has no
 * pending bindings, variables or rebinds. A screen either wraps an inflated root or calls inflate,
 * then reads the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * The savings help menu's views (layout fragment_help) by their ids, as FenteLinFragment reads them: the section headings,
 * the help pages' rows, the contact rows and the content shown once the account end's title is known. (The first commit's
 * FragmentHelpBinding binds another form of the layout, six rows, by ids this build gives to other names.)
 */
public final class HelpMenuBinding {
    /**
     * The view passed in, which getRoot returns; every other field is looked up beneath it.
     */
    public final View root;
    public final LinearLayout fenteLinContent;
    public final Heading5 paymentsAndWithdrawalsSubtitleText;
    public final Heading5 bonusesSubtitleText;
    public final Heading5 bridaDexSubtitleText;
    public final SummaryRowView paymentAmountRow;
    public final SummaryRowView paymentMethodsRow;
    public final SummaryRowView paymentTimingsRow;
    public final SummaryRowView paymentMissingRow;
    public final SummaryRowView withdrawalsRow;
    public final SummaryRowView stopClaimingRow;
    public final SummaryRowView bonusesRow;
    public final SummaryRowView maximiseBonusRow;
    public final SummaryRowView accountEndRow;
    public final SummaryRowView accountEndActionsRow;
    public final SummaryRowView technicalProblemRow;
    public final SummaryRowView digitalAssistantRow;
    public final SummaryRowView generalEnquiriesRow;

    /**
     * Each lookup takes its type from the field it is assigned to, so a view of another class at
     * an id throws ClassCastException here. An id absent under root leaves its final field null
     * for the binding's whole life.
     */
    public HelpMenuBinding(View root) {
        this.root = root;
        this.fenteLinContent = root.findViewById(R.id.fente_lin_content);
        this.paymentsAndWithdrawalsSubtitleText = root.findViewById(R.id.payments_and_withdrawals_subtitle_text);
        this.bonusesSubtitleText = root.findViewById(R.id.bonuses_subtitle_text);
        this.bridaDexSubtitleText = root.findViewById(R.id.brida_dex_subtitle_text);
        this.paymentAmountRow = root.findViewById(R.id.payment_amount_row);
        this.paymentMethodsRow = root.findViewById(R.id.payment_methods_row);
        this.paymentTimingsRow = root.findViewById(R.id.payment_timings_row);
        this.paymentMissingRow = root.findViewById(R.id.payment_missing_row);
        this.withdrawalsRow = root.findViewById(R.id.withdrawals_row);
        this.stopClaimingRow = root.findViewById(R.id.stop_claiming_row);
        this.bonusesRow = root.findViewById(R.id.bonuses_row);
        this.maximiseBonusRow = root.findViewById(R.id.maximise_bonus_row);
        this.accountEndRow = root.findViewById(R.id.account_end_row);
        this.accountEndActionsRow = root.findViewById(R.id.account_end_actions_row);
        this.technicalProblemRow = root.findViewById(R.id.technical_problem_row);
        this.digitalAssistantRow = root.findViewById(R.id.digital_assistant_row);
        this.generalEnquiriesRow = root.findViewById(R.id.general_enquiries_row);
    }

    public View getRoot() {
        return root;
    }

    public static HelpMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater.inflate returns parent rather than the layout's
        // own root, so root is then the parent and every lookup searches all of it. With false,
        // the layout is not added and parent only supplies its layout params.
        return new HelpMenuBinding(inflater.inflate(R.layout.fragment_help, parent, attachToParent));
    }
}
