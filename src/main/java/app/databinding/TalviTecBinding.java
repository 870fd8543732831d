/*
 * Binds a 17-slot screen layout with a LinearLayout root, a scroll layout and status view, four
 * cards and seven secondary buttons, found through the id table and passed to the base in the base
 * constructor's argument order. The layout observes nothing, so setVariable and onFieldChange
 * return false. The dirty word is set to 0x1 by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public final class TalviTecBinding extends TalviTecBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 to 16. For example, tax_charge_button is
        // slot 10, which the constructor passes as the taxChargeButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.shuttered_scroll_layout, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.shuttered_view, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.child_benefit_layout, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.cb_info_message_fragment, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.if_you_claim_child_benefit_card, 5);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.payment_history_button, 6);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.view_proof_button, 7);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.change_bank_account_button, 8);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.child_staying_in_education_button, 9);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.tax_charge_button, 10);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.affecting_changes_button, 11);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.how_to_claim_card, 12);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.how_to_claim_paragraph, 13);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.check_if_you_can_claim_button, 14);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.make_a_claim_button, 15);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.help_and_information_icon_button, 16);
    }

    public  long mDirtyFlags ;

    public TalviTecBinding(View root) {
        // No include table is given, so there is no child binding to forward calls to.
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }
    private TalviTecBinding(View root, Object [] bindings) {
        // Slots 3, 4 and 13 (child_benefit_layout, cb_info_message_fragment and
        // how_to_claim_paragraph) are mapped but not passed, so the base holds no field for them.
        super((Object) null
    , root
          , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[11]
          , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[8]
          , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[14]
          , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[9]
          , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[16]
          , (uk.gov.ralvavo.components.organism.primary.PrimaryCardView) bindings[12]
          , (uk.gov.ralvavo.components.organism.primary.PrimaryCardView) bindings[5]
          , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[15]
          , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[6]
          , (ScrollView) bindings[1]
          , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[2]
          , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[10]
          , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[7]
        );
        // -1 marks every bit dirty until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock; there is no included binding to run afterwards.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, so no variable is accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
