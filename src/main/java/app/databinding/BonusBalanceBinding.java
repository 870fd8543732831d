/*
 * Binds a MutableAccountState to the bonus balance panel. setViewModel stores the state and marks
 * bit 1, invalidateAll marks bit 2, and executeBindings, run after requestRebind, takes and clears
 * the flags under the lock before touching views. When either bit is set it reads the loading
 * flag, four strings and a colour resource from the state, or nulls and zero if the state is null.
 * From these it derives the panel colour, the panel and label visibility and the texts it writes.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import analytics.AnalyticsTracker;
import binding.BindingBase;
import app.savings.MutableAccountState;
import uk.gov.ralvavo.ptcalc.R$color;
import uk.gov.ralvavo.ptcalc.R$id;

public final class BonusBalanceBinding extends GuidelineLayoutBinding {

    /**
     * Maps view ids to binding slots 5 through 18.
     */
    public static final SparseIntArray balanceIdIndices;
    /**
     * Bit 1 means a new state was set and bit 2 a full invalidation; bits 4 to 128 record which
     * branch each derived value took. Starts at 0, so nothing is pending until one of those calls.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared; a state set meanwhile marks bit 1 again and so gets
        // another pass.
        MutableAccountState mutableAccountState = this.viewModel;
        long stateFlags = flags & 3;
        String bonusAmountLabel;
        String tordaToMessage;
        String errorMessage;
        String errorTitle;
        int tordaToBodyRes;
        int contentVisibility;
        int actionVisibility;
        boolean useTealBackground;
        if (stateFlags != 0) {
            boolean isLoading;
            if (mutableAccountState != null) {
                isLoading = mutableAccountState.isLoading;
                tordaToMessage = mutableAccountState.tordaToMessage;
                errorMessage = mutableAccountState.errorMessage;
                errorTitle = mutableAccountState.errorTitle;
                tordaToBodyRes = mutableAccountState.tordaToBodyRes;
                bonusAmountLabel = mutableAccountState.bonusAmountLabel;
            } else {
                bonusAmountLabel = null;
                errorTitle = null;
                tordaToMessage = null;
                errorMessage = null;
                tordaToBodyRes = 0;
                isLoading = false;
            }
            if (stateFlags != 0) {
                // Records the loading branch: 8 when loading, 4 otherwise.
                flags |= isLoading ? 8 : 4;
            }
            actionVisibility = 8;
            // 0 and 8 are View.VISIBLE and View.GONE, so the content layout shows only while
            // isLoading is true.
            contentVisibility = isLoading ? 0 : 8;
            // The teal panel colour is used when no colour resource is set
            useTealBackground = tordaToBodyRes == BindingBase.safeUnbox(null);
            // A null or empty label leaves actionVisibility at 8 and hides actionText; any text
            // makes it 0. For example "£50" shows the label, "" hides it.
            boolean isEmpty = TextUtils.isEmpty(bonusAmountLabel);
            if ((flags & 3) != 0) {
                // Bit 32 marks the teal colour and bit 16 the colour resource; the resource is
                // resolved below only when bit 16 is set.
                flags = useTealBackground ? flags | 32 : flags | 16;
            }
            if ((flags & 3) != 0) {
                // Bit 128 marks an empty label, bit 64 a non-empty one.
                flags = isEmpty ? flags | 128 : flags | 64;
            }
            if (!isEmpty) {
                actionVisibility = 0;
            }
        } else {
            // With neither bit 1 nor bit 2 set these values are placeholders, and the view update
            // below is skipped on the same test.
            bonusAmountLabel = null;
            errorTitle = null;
            tordaToMessage = null;
            errorMessage = null;
            actionVisibility = 0;
            tordaToBodyRes = 0;
            contentVisibility = 0;
            useTealBackground = false;
        }
        int backgroundColor;
        if ((flags & 16) != 0) {
            Context context = this.root.getContext();
            // Resolves tordaToBodyRes as a colour resource id with the root view's context; the
            // teal case skips this lookup.
            backgroundColor = ContextCompat.getColor(context, tordaToBodyRes);
        } else {
            backgroundColor = 0;
        }
        long updateFlags = flags & 3;
        if (updateFlags != 0) {
            if (useTealBackground) {
                // Bits 16 and 32 are set on opposite branches, so exactly one of the two colour
                // sources is used in a pass.
                backgroundColor = this.contentLayout.getContext().getColor(R$color.hts_bonus_panel_teal);
            }
        } else {
            backgroundColor = 0;
        }
        if (updateFlags != 0) {
            // setContentDescription is called only when BindingBase.SDK_INT is 4 or more.
            if (BindingBase.SDK_INT >= 4) {
                // footerView gets errorMessage as its content description, not as visible text.
                this.footerView.setContentDescription(errorMessage);
            }
            this.contentLayout.setBackground(new ColorDrawable(backgroundColor));
            this.contentLayout.setVisibility(contentVisibility);
            // The three texts go through AnalyticsTracker.setText: errorTitle to bodyText,
            // tordaToMessage to amountText and bonusAmountLabel to actionText.
            AnalyticsTracker.setText(this.bodyText, errorTitle);
            AnalyticsTracker.setText(this.amountText, tordaToMessage);
            AnalyticsTracker.setText(this.actionText, bonusAmountLabel);
            this.actionText.setVisibility(actionVisibility);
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
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2; both pass the same
            // test in executeBindings, so the update still runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setViewModel(MutableAccountState mutableAccountState) {
        // The field is written before the flag, so a pass that sees bit 1 also sees this state.
        this.viewModel = mutableAccountState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of property id 20 before scheduling the rebind.
        notifyPropertyChanged(20);
        requestRebind();
    }

    public BonusBalanceBinding(Object obj, View view, View view1, View view2, ConstraintLayout layout, Guideline guideline1,
            Guideline guideline2, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, View view3) {
        // Passes the views straight to the base; this constructor neither maps ids nor calls
        // invalidateAll, so dirtyFlags stays 0 until a state is set.
        super(obj, view, view1, view2, layout, guideline1, guideline2, textView1, textView2, textView3, textView4,
                textView5, view3);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        balanceIdIndices = sparseIntArray;
        sparseIntArray.put(R$id.text_current_balance_label, 5);
        balanceIdIndices.put(R$id.barrier_balance_end, 6);
        balanceIdIndices.put(R$id.balance_accessibility_view, 7);
        balanceIdIndices.put(R$id.guideline_balance_end, 8);
        balanceIdIndices.put(R$id.guideline_bonus_start, 9);
        balanceIdIndices.put(R$id.text_bonus_label, 10);
        balanceIdIndices.put(R$id.barrier_bonus_end, 11);
        balanceIdIndices.put(R$id.barrier_divider, 12);
        balanceIdIndices.put(R$id.text_highest_balance_label, 13);
        balanceIdIndices.put(R$id.view_divider, 14);
        balanceIdIndices.put(R$id.image_info, 15);
        balanceIdIndices.put(R$id.text_about_bonuses, 16);
        balanceIdIndices.put(R$id.image_chevron, 17);
        balanceIdIndices.put(R$id.view_about_your_bonuses, 18);
    }
}
