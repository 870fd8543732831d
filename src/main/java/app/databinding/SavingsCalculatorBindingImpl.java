package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.x_2;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

public final class SavingsCalculatorBindingImpl extends SavingsCalculatorBaseBinding {

    /**
     * Built for 26 slots. Q receives the include's name, its slot 1 and its layout id, for the
     * root at slot 0.
     */
    public static final h.f_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 0 means genericError changed and is set in x. Bit 2 (value 4) is the full invalidation
     * from q(). Example: q() followed by x(0, 0, e) leaves 4 | 1 = 5, which is still pending.
     */
    public long dirtyFlags;

    static {
        h.f_2 includedLayouts = new h.f_2(26);
        INCLUDES = includedLayouts;
        includedLayouts.Q(0, new String[]{"view_generic_error"}, new int[]{1}, new int[]{R.layout.view_generic_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 2 to 25 come from this table. Every number must match a cast in the private
        // constructor, and the largest, 25, is one below the array size.
        sparseIntArray.put(R.id.scroll_content, 2);
        sparseIntArray.put(R.id.eligible_savings_content, 3);
        sparseIntArray.put(R.id.header, 4);
        sparseIntArray.put(R.id.text_take_no_money_out_desc, 5);
        sparseIntArray.put(R.id.constraint_layout_results, 6);
        sparseIntArray.put(R.id.amount_savings, 7);
        sparseIntArray.put(R.id.label_savings, 8);
        sparseIntArray.put(R.id.barrier_savings_start, 9);
        sparseIntArray.put(R.id.barrier_savings_end, 10);
        sparseIntArray.put(R.id.savings_accessibility_view, 11);
        sparseIntArray.put(R.id.large_coin_stack, 12);
        sparseIntArray.put(R.id.barrier_coins_bottom, 13);
        sparseIntArray.put(R.id.guideline_savings_end, 14);
        sparseIntArray.put(R.id.guideline_bonuses_start, 15);
        sparseIntArray.put(R.id.amount_bonuses, 16);
        sparseIntArray.put(R.id.label_bonuses, 17);
        sparseIntArray.put(R.id.barrier_bonuses_start, 18);
        sparseIntArray.put(R.id.barrier_bonuses_end, 19);
        sparseIntArray.put(R.id.bonuses_accessibility_view, 20);
        sparseIntArray.put(R.id.small_coin_stack, 21);
        sparseIntArray.put(R.id.text_explanation_title, 22);
        sparseIntArray.put(R.id.text_total_after_2_years_desc, 23);
        sparseIntArray.put(R.id.text_total_after_4_years_desc, 24);
        sparseIntArray.put(R.id.button_apply, 25);
    }

    @Override
    public final void I(x_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        this.genericError.I(lifecycleOwner);
    }

    @Override
    public final void f() {
        synchronized (this) {
            // The word is cleared before the nested call, so a change raised in the meantime is
            // kept as a new bit.
            this.dirtyFlags = 0;
        }
        this.genericError.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // When this word is 0, the answer comes from the nested error binding, so its pending work
        // keeps the screen pending.
        return this.genericError.m();
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Replaces the word, dropping bit 0; the nested binding is invalidated just below
            // instead.
            this.dirtyFlags = 4L;
        }
        this.genericError.q();
        // Runs only after both this binding and genericError are marked.
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        // Only local field 0 is handled. Its object is cast to RelativeButtonBinding, the type of
        // genericError.
        if (i != 0) {
            return false;
        }
        RelativeButtonBinding relativeButtonBinding = (RelativeButtonBinding) obj;
        // Only field id 0 counts; other field ids return false without marking anything.
        if (i2 != 0) {
            return false;
        }
        // Bit 0 marks the included error view as changed
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true reports that the change was recorded.
        return true;
    }

    public SavingsCalculatorBindingImpl(View view) {
        // 26 slots: the root at 0, the include at 1 and ids 2 to 25.
        this(view, D1.p_2.s(view, 26, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once from the layout
    private SavingsCalculatorBindingImpl(View view, Object[] bindings) {
        // Arguments follow the base's order, not slot order: bonuses amount 16, savings amount 7,
        // bonuses accessibility view 20, apply button 25, results layout 6, error include 1,
        // guidelines 15 and 14, header 4, savings accessibility view 11, scroll 2, then the texts
        // at 5, 23 and 24.
        super(null, view, (TextView) bindings[16], (TextView) bindings[7], (View) bindings[20], (PrimaryButton) bindings[25], (ConstraintLayout) bindings[6], (RelativeButtonBinding) bindings[1], (Guideline) bindings[15], (Guideline) bindings[14], (SavingsCalculatorHeaderView) bindings[4], (View) bindings[11], (ScrollView) bindings[2], (TextView) bindings[5], (TextView) bindings[23], (TextView) bindings[24]);
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        Barrier barrierBonusesEnd = (Barrier) bindings[19];
        Barrier barrierBonusesStart = (Barrier) bindings[18];
        Barrier barrierCoinsBottom = (Barrier) bindings[13];
        Barrier barrierSavingsEnd = (Barrier) bindings[10];
        Barrier barrierSavingsStart = (Barrier) bindings[9];
        LinearLayout eligibleSavingsContent = (LinearLayout) bindings[3];
        TextView labelBonuses = (TextView) bindings[17];
        TextView labelSavings = (TextView) bindings[8];
        ImageView largeCoinStack = (ImageView) bindings[12];
        ImageView smallCoinStack = (ImageView) bindings[21];
        TextView explanationTitle = (TextView) bindings[22];
        // The included binding gets this binding stored in its H field only when the include was
        // mapped.
        D1.p_2 includedBinding = this.genericError;
        if (includedBinding != null) {
            includedBinding.H = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        J(view);
        // Called last, once the fields and H are set, because it reaches genericError.
        q();
    }
}
