/*
 * Binds the savings calculator page: a header, a results area with savings and bonus amounts split
 * by guidelines, rows for the first and final bonus periods and the total, a bonus card with a
 * warning and a button, and a withdrawal card with bullets. The constructor fills a 33-slot array
 * from 32 ids and passes 28 views to SavingsCalculatorBindingBase. It then clears the tag on the
 * root ScrollView and runs J with the root, then q. The flag cycle matches
 * BonusCalculationBinding: q sets 1 and calls G, f clears the flag, m tests it, and x returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

public final class SavingsCalculatorBinding extends SavingsCalculatorBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 has every bit set, and q in the constructor replaces it with 1; m returns true for either
     * value.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ids run in page order: slots 4 to 12 are the results area, 13 to 16 the first bonus
        // period, 17 to 20 the final period, 21 the total row, 22 to 27 the bonus card and 28 to
        // 32 the withdrawal card.
        sViewsWithIds.put(R.id.calculator_linear_layout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.text_take_no_money_out_desc, 3);
        sViewsWithIds.put(R.id.constraint_layout_results, 4);
        sViewsWithIds.put(R.id.savings_accessibility_view, 5);
        sViewsWithIds.put(R.id.amount_savings, 6);
        sViewsWithIds.put(R.id.label_savings, 7);
        sViewsWithIds.put(R.id.guideline_savings_end, 8);
        sViewsWithIds.put(R.id.guideline_bonuses_start, 9);
        sViewsWithIds.put(R.id.bonuses_accessibility_view, 10);
        sViewsWithIds.put(R.id.amount_bonuses, 11);
        sViewsWithIds.put(R.id.label_bonuses, 12);
        sViewsWithIds.put(R.id.text_first_bonus_period, 13);
        sViewsWithIds.put(R.id.container_first_bonus_period, 14);
        sViewsWithIds.put(R.id.first_period_savings_row, 15);
        sViewsWithIds.put(R.id.first_period_bonus_row, 16);
        sViewsWithIds.put(R.id.text_final_bonus_period, 17);
        sViewsWithIds.put(R.id.container_final_bonus_period, 18);
        sViewsWithIds.put(R.id.final_period_savings_row, 19);
        sViewsWithIds.put(R.id.final_period_bonus_row, 20);
        sViewsWithIds.put(R.id.total_savings_row, 21);
        sViewsWithIds.put(R.id.bonus_card, 22);
        sViewsWithIds.put(R.id.bonus_card_title, 23);
        sViewsWithIds.put(R.id.bonus_card_warning, 24);
        sViewsWithIds.put(R.id.bonus_card_text1, 25);
        sViewsWithIds.put(R.id.bonus_card_text2, 26);
        sViewsWithIds.put(R.id.how_bonus_is_calculated_button, 27);
        sViewsWithIds.put(R.id.withdrawal_card, 28);
        sViewsWithIds.put(R.id.withdrawal_text_1, 29);
        sViewsWithIds.put(R.id.withdrawal_bullet_1, 30);
        sViewsWithIds.put(R.id.withdrawal_bullet_2, 31);
        sViewsWithIds.put(R.id.withdrawal_text_2, 32);
    }

    public SavingsCalculatorBinding(View root) {
        // 33 sizes the array, one slot for the root plus the 32 mapped ids, so each slot number
        // above must stay below 33.
        this(root, D1.p_2.s(root, 33, null, sViewsWithIds));
    }
    private SavingsCalculatorBinding(View root, Object[] bindings) {
        // Slots 1 (the linear layout), 7 (the savings label), 29 (the first withdrawal text) and
        // 30 (the first bullet) are found but not kept, while slot 31, the second bullet, is. Each
        // cast ties a slot to a type: for example, slots 8 and 9 must be Guidelines, and slots 15,
        // 16, 19, 20 and 21 must be MultiColumnRowViews.
        super(null, root, (TextView) bindings[11], (TextView) bindings[6], (MaterialCardView) bindings[22], (TextView) bindings[25], (TextView) bindings[26], (Heading5) bindings[23], (WarningView) bindings[24], (View) bindings[10], (ConstraintLayout) bindings[4], (SeparatedViewContainer) bindings[18], (SeparatedViewContainer) bindings[14], (MultiColumnRowView) bindings[20], (MultiColumnRowView) bindings[19], (MultiColumnRowView) bindings[16], (MultiColumnRowView) bindings[15], (Guideline) bindings[9], (Guideline) bindings[8], (SavingsCalculatorHeaderView) bindings[2], (SecondaryButton) bindings[27], (TextView) bindings[12], (View) bindings[5], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[3], (MultiColumnRowView) bindings[21], (BulletedTextView) bindings[31], (PrimaryCardView) bindings[28], (TextView) bindings[32]);
        ((ScrollView) bindings[0]).setTag(null);
        this.J(root);
        this.q();
    }

    @Override
    public final void f() {
        synchronized(this) {
        mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set under the lock before G is called, so m already returns true by the time G
     * runs.
     */
    @Override
    public final void q() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
