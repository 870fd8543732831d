/*
 * Concrete binding for a ScrollView-rooted layout with no variables to bind. The public
 * constructor runs mapBindings over the root with 26 slots and VIEW_ID_MAP. The private one casts
 * selected slots to LinearLayout, IconButtonCardView, StatusView, TextView, SavingsIconTextView,
 * AnimatedPieWithTextView and Heading5 in the order TordaToBinding expects. It then clears the
 * root's tag, tags the root with this binding and calls invalidateAll. After that, invalidateAll
 * sets mDirtyFlags to 1 and executeBindings resets it to 0 without touching any view.
 */
package app.databinding;

import android.view.View;

public final class TordaToBinding2 extends TordaToBinding {

    /**
     * Maps 25 child ids to slots 1 to 25; slot 0 is the root ScrollView, which has no entry here.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP;

    static {;
        VIEW_ID_MAP = new android.util.SparseIntArray();

        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.content_container, 1);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.status_card_savings_update, 2);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_account_opened, 3);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_current_year, 4);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.card_savings_update, 5);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_savings_heading, 6);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_savings_date_range, 7);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.saved_in_period_container, 8);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_saved_in_period, 9);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_months_saved, 10);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_goals_reached, 11);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_earned, 12);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.card_bonus_update, 13);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_bonus_heading, 14);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_months_until_bonus, 15);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_current_bonus, 16);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_highest_balance, 17);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_potential_bonus, 18);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_potential_increased_bonus, 19);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_max_bonus, 20);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.savings_goal_button, 21);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.savings_reminders_button, 22);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.savings_calculator_button, 23);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.how_bonus_is_calculated_button, 24);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.savings_update_error, 25);
    }

    /**
     * All bits set, so a new binding reports pending bindings before the constructor's
     * invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while
        // holding this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holding the same lock as the writers means this check never reads the long flag halfway
        // through an update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because no fields are observed, so no change schedules
        // a rebind.
        return false;
    }

    public TordaToBinding2(View root) {
        // 26 slots hold slot 0 for the root and slots 1 to 25 for VIEW_ID_MAP; the count must be
        // greater than the largest index, 25.
        this(root, mapBindings(null, root, 26, null, VIEW_ID_MAP));
    }
    private TordaToBinding2(View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. Slot 1 comes first,
        // then the IconButtonCardView slots 24, 23, 21 and 22, then the StatusView in slot 25, and
        // so on. A slot holding a view of another type throws ClassCastException while the binding
        // is built.
        super(null, root, (android.widget.LinearLayout) bindings[1]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[24]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[23]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[21]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[22]
            , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView) bindings[16]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieWithTextView) bindings[4]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView) bindings[12]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieWithTextView) bindings[11]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView) bindings[17]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView) bindings[20]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieWithTextView) bindings[10]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieWithTextView) bindings[15]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView) bindings[18]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView) bindings[19]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[6]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Runs once the base has stored the views, and tags the root view with this binding.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, which ends in executeBindings.
        invalidateAll();
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, which tells the caller that the value was not taken.
        return false;
    }
}
