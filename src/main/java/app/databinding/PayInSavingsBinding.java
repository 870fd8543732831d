/*
 * Binds a pay-in savings layout to a MutableAccountState, whose flags decide which of the header,
 * savings card, subtitle, content and continue button are visible, focusable or enabled.
 * setViewModel marks bit 1 and invalidateAll marks bit 2, and executeBindings applies every view
 * update together when either bit is set. The state is not registered for change notifications, so
 * later edits to it reach the views only through setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.robinhood.ticker.TickerView;

import app.savings.MutableAccountState;
import binding.LayoutBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.HtsMonthlyProgressArcLayout;

public final class PayInSavingsBinding extends MonthlyProgressBindingBase {
    /**
     * Views found by id alone go into slots 5 to 11 of the 12-slot array; mapBindings fills slots
     * 0 to 4 from the layout itself.
     */
    public static final SparseIntArray PAY_IN_VIEW_IDS = new SparseIntArray();
    static {
        PAY_IN_VIEW_IDS.put(R.id.text_pay_in_title, 5);
        PAY_IN_VIEW_IDS.put(R.id.text_pay_in_subtitle, 6);
        PAY_IN_VIEW_IDS.put(R.id.pay_in_savings_graph, 7);
        PAY_IN_VIEW_IDS.put(R.id.container, 8);
        PAY_IN_VIEW_IDS.put(R.id.counting_ticker_text, 9);
        PAY_IN_VIEW_IDS.put(R.id.text_pay_in_instruction, 10);
        PAY_IN_VIEW_IDS.put(R.id.transactions, 11);
    }
    /**
     * Bit 1 is a new state and bit 2 a full invalidation; the constructor's invalidateAll replaces
     * the -1 start value.
     */
    public long dirtyFlags = -1;
    public final LinearLayout savingsCard;
    public final TextView subtitleText;

    public PayInSavingsBinding(View view) {
        // The null means there are no included layouts; 12 slots cover indexes 0 to 11.
        this(view, LayoutBinding.mapBindings(view, 12, null, PAY_IN_VIEW_IDS));
    }

    private PayInSavingsBinding(View view, Object[] os) {
        super(null, view, (LinearLayout) os[1], (TickerView) os[9], (LinearLayout) os[0], (PrimaryButton) os[4], (HtsMonthlyProgressArcLayout) os[7], (TextView) os[10], (TextView) os[6], (Heading5) os[5], (IconButtonCardView) os[11]);
        this.headerLayout.setTag(null);
        // savingsCard (slot 2) and subtitleText (slot 3) are kept in this class, not in the base.
        this.savingsCard = (LinearLayout) os[2];
        this.savingsCard.setTag(null);
        this.subtitleText = (TextView) os[3];
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.continueButton.setTag(null);
        // Comes after every view field is assigned, so the first pass finds them all.
        bindRoot(view);
        invalidateAll();
    }

    /**
     * Does not register the state as an observer; it only marks bit 1 so the next pass reads the
     * state's current values.
     */
    @Override
    public final void setViewModel(MutableAccountState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyChange(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean hasBlockedAccount = false;
        int savingsCardFocusableConverted = 0;
        MutableAccountState viewModel = this.viewModel;
        boolean isTordaToVisible = false;
        boolean isLoadingComplete = false;
        boolean isAccountOpen = false;
        int contentLayoutVisibility = 0;
        int continueButtonVisibility = 0;
        int subtitleTextVisibility = 0;
        int headerLayoutFocusableConverted = 0;
        // With a null state every flag stays false, so the content, continue button and subtitle
        // are hidden, the continue button is disabled and the header is focusable.
        if ((j & 3) != 0) {
            if (viewModel != null) {
                hasBlockedAccount = viewModel.hasBlockedAccount;
                // Strictly positive only: 12.5 gives 1, while 0.0, a negative amount or NaN gives
                // 0.
                savingsCardFocusableConverted = viewModel.bonusAmountValue > 0.0 ? 1 : 0;
                isLoadingComplete = viewModel.isLoadingComplete;
                isAccountOpen = viewModel.isAccountOpen;
                isTordaToVisible = viewModel.isTordaToVisible;
            }
            if ((j & 3) != 0) {
                j = hasBlockedAccount ? j | 32 : j | 16;
            }
            if ((j & 3) != 0) {
                j = savingsCardFocusableConverted != 0 ? j | 2560 : j | 1280;
            }
            if ((j & 3) != 0) {
                j = isLoadingComplete ? j | 8 : j | 4;
            }
            if ((j & 3) != 0) {
                j = isAccountOpen ? j | 128 : j | 64;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; content shows only when hasBlockedAccount is
            // true.
            contentLayoutVisibility = hasBlockedAccount ? 0 : 8;
            // XOR with 1 swaps 0 and 1, so exactly one of header and savings card is focusable; a
            // positive bonus moves focus to the card.
            headerLayoutFocusableConverted = savingsCardFocusableConverted ^ 1;
            continueButtonVisibility = isLoadingComplete ? 0 : 8;
            subtitleTextVisibility = isAccountOpen ? 0 : 8;
        }
        if ((3 & j) != 0) {
            this.headerLayout.setFocusable(headerLayoutFocusableConverted != 0);
            this.savingsCard.setFocusable(savingsCardFocusableConverted != 0);
            this.subtitleText.setVisibility(subtitleTextVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            // Enabled state and visibility come from different flags. The button can be visible
            // but disabled while isTordaToVisible is false.
            this.continueButton.setEnabled(isTordaToVisible);
            this.continueButton.setVisibility(continueButtonVisibility);
        }
    }

    /**
     * Only this binding's own bits count, since it has no child binding to ask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with bit 2, which mask 3 covers, so the next pass rewrites every view
     * even if no state was set.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
