/*
 * Binding for a payment-methods help layout with no variables or expressions. It maps the layout's
 * views, keeps two secondary buttons and the root scroll view, and its rebind pass only clears the
 * dirty flag. sViewsWithIds puts the ten id'd views into slots 1 to 10, so the two buttons can be
 * picked out by index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class PaymentMethodsBinding extends TwoButtonScrollBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hts_help_payment_methods_content, 1);
        sViewsWithIds.put(R.id.before_you_start_card, 2);
        sViewsWithIds.put(R.id.before_you_start_body, 3);
        sViewsWithIds.put(R.id.regular_payments_card, 4);
        sViewsWithIds.put(R.id.regular_payments_title_body_view, 5);
        sViewsWithIds.put(R.id.regular_payments_view_payment_details_button, 6);
        sViewsWithIds.put(R.id.one_off_payment_card, 7);
        sViewsWithIds.put(R.id.debit_card_title_body_view, 8);
        sViewsWithIds.put(R.id.bank_transfer_title_body_view, 9);
        sViewsWithIds.put(R.id.one_off_view_payment_details_button, 10);
    }
    /**
     * It is 0 until the private constructor sets it, and invalidateAll then leaves it at 1 until
     * the first pass clears it.
     */
    public long dirtyFlags;

    /**
     * Unlike the View-only path, this does not clear tags, set the root tag or call invalidateAll.
     */
    public PaymentMethodsBinding(Object bindingComponent, View view, SecondaryButton secondaryButton, SecondaryButton secondaryButton2, ScrollView scrollView) {
        super(bindingComponent, view, secondaryButton, secondaryButton2, scrollView);
    }

    /** The layout's binding as the app's mapper makes it: of its eleven slots the one-off payments' button (10), the
     * regular payments' (6) and the root scroll view. */
    public PaymentMethodsBinding(View view) {
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private PaymentMethodsBinding(View view, Object[] bindings) {
        this(null, view, (SecondaryButton) bindings[10], (SecondaryButton) bindings[6], (ScrollView) bindings[0]);
        this.dirtyFlags = -1L;
        // Slot 0 is the root scroll view, the only bound view whose marker tag is cleared here.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Nothing needs binding, so a pass only marks the binding clean, which turns
     * hasPendingBindings false.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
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

    /**
     * Sets the single bit 1 and schedules a pass, which clears it again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so no field change is ever recorded.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
