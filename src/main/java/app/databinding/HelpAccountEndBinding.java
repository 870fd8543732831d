/*
 * Binds the account-end help screen: BindingBase.mapBindings fills thirteen slots from the id map,
 * and the constructor passes five of them to the base fields, clears the root tag and runs
 * bindings once. The layout has no variables or observed fields, so dirtyFlags is the only state,
 * set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R$id;

import binding.BindingBase;

public final class HelpAccountEndBinding extends HelpAccountEndBase {

    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 12 must line up with the constructor casts; slot 0 is the root ScrollView.
        sparseIntArray.put(R$id.hts_help_account_end_content, 1);
        sViewsWithIds.put(R$id.hts_help_account_end_what_happens_title, 2);
        sViewsWithIds.put(R$id.hts_help_account_end_close_date, 3);
        sViewsWithIds.put(R$id.hts_help_account_end_what_happens_description, 4);
        sViewsWithIds.put(R$id.hts_help_account_end_when_you_get_money_title, 5);
        sViewsWithIds.put(R$id.hts_help_account_end_when_you_get_money_description_1, 6);
        sViewsWithIds.put(R$id.hts_help_account_end_when_you_get_money_description_2, 7);
        sViewsWithIds.put(R$id.hts_help_account_end_when_you_get_money_description_3, 8);
        sViewsWithIds.put(R$id.hts_help_account_end_continue_saving_title, 9);
        sViewsWithIds.put(R$id.hts_help_account_end_continue_saving_description, 10);
        sViewsWithIds.put(R$id.hts_help_account_end_visit_money_helper_button, 11);
        sViewsWithIds.put(R$id.watch_video_button, 12);
    }

    public HelpAccountEndBinding(View view) {
        // No binding component and no include table are used.
        this(view, BindingBase.mapBindings(view, 13, null, sViewsWithIds));
    }

    private HelpAccountEndBinding(View view, Object[] boundViews) {
        // fenteLinAccountEndCloseButton takes slot 11 (the visit_money_helper_button id) and
        // fenteLinAccountEndCloseDate slot 8 (the when_you_get_money_description_3 id), while
        // closeDateText takes slot 3, the close_date id.
        super(null, view, (TextView) boundViews[3], (IconButton) boundViews[11], (TextView) boundViews[8], (ScrollView) boundViews[0], (IconButtonCardView) boundViews[12]);
        // Casting the remaining slots checks each view's type at construction, so a type change in
        // the layout fails here with ClassCastException.
        TextView closeDate = (TextView) boundViews[3];
        LinearLayout content = (LinearLayout) boundViews[1];
        TextView continueSavingDescription = (TextView) boundViews[10];
        Heading5 continueSavingTitle = (Heading5) boundViews[9];
        IconButton moneyHelperButton = (IconButton) boundViews[11];
        TextView whatHappensDescription = (TextView) boundViews[4];
        Heading5 whatHappensTitle = (Heading5) boundViews[2];
        TextView moneyDescription1 = (TextView) boundViews[6];
        TextView moneyDescription2 = (TextView) boundViews[7];
        TextView moneyDescription3 = (TextView) boundViews[8];
        Heading5 moneyTitle = (Heading5) boundViews[5];
        this.fenteLinAccountEndContent.setTag(null);
        setRootTag(view);
        // Runs executeBindings directly instead of invalidateAll, so the initial -1 drops to 0
        // without scheduling a rebind and hasPendingBindings is false right after construction.
        executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observed fields, so every change is reported as unhandled.
        return false;
    }
}
