/*
 * Concrete help page binding that passes its eighteen views straight to HelpPageBaseBinding and
 * keeps a table from view ids to binding slots. The page declares no variables and watches no
 * fields, so rebind state is one dirtyFlags word under the object's lock. invalidateAll sets it to
 * 1 and requests a rebind, executeBindings sets it back to 0, and hasPendingBindings is true only
 * in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class HelpPageBinding extends HelpPageBaseBinding {
    /**
     * Assigns slots 1 to 19 to nineteen view ids, including three subtitle texts and the contact
     * card; slot 0 has no entry.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        HelpPageBinding.viewIds.put(R.id.hts_help_content, 1);
        HelpPageBinding.viewIds.put(R.id.help_and_information_card, 2);
        HelpPageBinding.viewIds.put(R.id.payments_and_withdrawals_subtitle_text, 3);
        HelpPageBinding.viewIds.put(R.id.hts_help_payment_amount_summary_row, 4);
        HelpPageBinding.viewIds.put(R.id.hts_help_payment_methods_summary_row, 5);
        HelpPageBinding.viewIds.put(R.id.hts_help_payment_timings_summary_row, 6);
        HelpPageBinding.viewIds.put(R.id.hts_help_payment_missing_summary_row, 7);
        HelpPageBinding.viewIds.put(R.id.hts_help_withdrawals_summary_row, 8);
        HelpPageBinding.viewIds.put(R.id.hts_help_if_stop_claiming_benefits_row, 9);
        HelpPageBinding.viewIds.put(R.id.hts_help_technical_problems, 10);
        HelpPageBinding.viewIds.put(R.id.bonuses_subtitle_text, 11);
        HelpPageBinding.viewIds.put(R.id.hts_help_bonuses_summary_row, 12);
        HelpPageBinding.viewIds.put(R.id.hts_help_maximise_bonus_summary_row, 13);
        HelpPageBinding.viewIds.put(R.id.end_of_account_subtitle_text, 14);
        HelpPageBinding.viewIds.put(R.id.hts_help_account_end_summary_row, 15);
        HelpPageBinding.viewIds.put(R.id.hts_help_account_end_actions_summary_row, 16);
        HelpPageBinding.viewIds.put(R.id.contact_card, 17);
        HelpPageBinding.viewIds.put(R.id.hts_contact_digital_assistant, 18);
        HelpPageBinding.viewIds.put(R.id.hts_contact_general_enquiries, 19);
    }

    /**
     * Forwards every argument unchanged and in the same order, so the ordering rules of
     * HelpPageBaseBinding apply here too.
     */
    public HelpPageBinding(Object obj, View view, TextView textView, TextView textView1, SummaryRowView summaryRowView, SummaryRowView summaryRowView1, SummaryRowView summaryRowView2, SummaryRowView summaryRowView3, SummaryRowView summaryRowView4, LinearLayout linearLayout, SummaryRowView summaryRowView5, SummaryRowView summaryRowView6, SummaryRowView summaryRowView7, SummaryRowView summaryRowView8, SummaryRowView summaryRowView9, SummaryRowView summaryRowView10, SummaryRowView summaryRowView11, SummaryRowView summaryRowView12, ScrollView scrollView, TextView textView2) {
        super(obj, view, textView, textView1, summaryRowView, summaryRowView1, summaryRowView2, summaryRowView3, summaryRowView4, linearLayout, summaryRowView5, summaryRowView6, summaryRowView7, summaryRowView8, summaryRowView9, summaryRowView10, summaryRowView11, summaryRowView12, scrollView, textView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so resetting the flags is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses; any non-zero value counts as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
