/*
 * Binds the sa_payments_help layout, whose tax returns card, text and button take no bound values.
 * mapBindings fills a four-slot array, and the private constructor passes the root scroll view and
 * the button to SecondaryButtonBaseBinding, then tags the root and invalidates. Afterwards,
 * dirtyFlags alone decides whether a pass is pending, and a pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class SaPaymentsHelpBindingImpl extends SecondaryButtonBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so every change returns false.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.sa_payments_help_tax_returns, 1);
        sparseIntArray.put(R.id.sa_payments_help_tax_returns_text, 2);
        sparseIntArray.put(R.id.sa_payments_help_tax_returns_button, 3);
    }

    public SaPaymentsHelpBindingImpl(View view) {
        // Four slots: the root at 0 plus the three ids above.
        this(view, mapBindings(null, view, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout
    private SaPaymentsHelpBindingImpl(View view, Object[] bindings) {
        // The third base argument is null; only the scroll view and the button come from the
        // array.
        super(view, (ScrollView) bindings[0], null, (SecondaryButton) bindings[3]);
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        MaterialCardView taxReturnsCard = (MaterialCardView) bindings[1];
        TextView taxReturnsText = (TextView) bindings[2];
        // Clears the layout tag of the view held in scrollView, and setRootTag then stores this
        // binding on the root.
        this.scrollView.setTag(null);
        setRootTag(view);
        // Narrows the -1 set above to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
