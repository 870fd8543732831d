/*
 * Concrete binding for a payments cards layout built on HeadlineBindingBase3. It looks up the
 * tagged views under root into an eight-slot array. It passes the child and working tax credit
 * headline cards, their payment date texts, the no-payments card, and the view-more button and its
 * card to the base class. It then clears the root LinearLayout's tag and requests a first rebind.
 * Nothing is bound by expression, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.ptcalc.R;

public final class PaymentsCardsBindingImpl extends HeadlineBindingBase3  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_payments_details, 1);
        sViewsWithIds.put(R.id.child_tax_credit_headline_card, 2);
        sViewsWithIds.put(R.id.child_tax_credit_payment_date, 3);
        sViewsWithIds.put(R.id.working_tax_credit_headline_card, 4);
        sViewsWithIds.put(R.id.working_tax_credit_payment_date, 5);
        sViewsWithIds.put(R.id.view_more_payments_button_card, 6);
        sViewsWithIds.put(R.id.view_more_payments_button, 7);
    }

    public PaymentsCardsBindingImpl(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private PaymentsCardsBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots appear as 2, 3, 1, 7, 6, 4,
        // 5 rather than ascending.
        super(null, root
            , (uk.gov.ralvavo.components.organism.headline.HeadlineCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (uk.gov.ralvavo.components.organism.headline.HeadlineCardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        final android.widget.LinearLayout view = (android.widget.LinearLayout) bindings[0];
        view.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings reports true.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
