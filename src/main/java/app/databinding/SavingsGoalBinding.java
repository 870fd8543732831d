/*
 * Binds the savings goal form, taking its amount and name inputs, save button and scroll container
 * ready-made and passing them to the base. A dirty word is set to 0x2 by invalidateAll before it
 * requests a rebind, read by hasPendingBindings and cleared by executeBindings; no view is updated
 * in that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView;
import uk.gov.ralvavo.components.molecule.input.TextInputView;

public final class SavingsGoalBinding extends SavingsGoalBindingBase  {

    /**
     * Id-to-slot table for nine views, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.savings_goal_container, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.text_goal_name_title, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.text_goal_name_description, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.goal_name_input, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.text_goal_amount_title, 5);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.text_goal_amount_description_one, 6);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.text_goal_amount_description_two, 7);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.amount_input, 8);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.save_button, 9);
    }

    /**
     * Starts at 0 because the constructor leaves it unset, so hasPendingBindings reports false
     * until invalidateAll runs.
     */
    public  long mDirtyFlags ;

    public SavingsGoalBinding(Object _bindingComponent, View _root, CurrencyInputView amountInput, TextInputView goalNameInput, PrimaryButton saveButton, ScrollView savingsGoalContainer) {
        // Passes the four views straight through without tagging the root or invalidating.
        super(_bindingComponent, _root, amountInput, goalNameInput, saveButton, savingsGoalContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed, so no change notification triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
