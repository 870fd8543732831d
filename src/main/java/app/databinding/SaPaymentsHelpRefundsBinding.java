/*
 * Binds a static help page about refunds. The constructor maps four slots, gives the root scroll
 * view and the button to PenaltiesHelpBindingBaseTwo, and requests one rebind. There are no
 * variables or observed fields, so executeBindings only clears the dirty flag and
 * hasPendingBindings only reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class SaPaymentsHelpRefundsBinding extends PenaltiesHelpBindingBaseTwo {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.sa_payments_help_refunds_content, 1);
        sparseIntArray.put(R.id.sa_payments_help_refunds_text, 2);
        sparseIntArray.put(R.id.sa_payments_help_refunds_button, 3);
    }

    public SaPaymentsHelpRefundsBinding(final View view) {
        this(view, mapBindings(null, view, 4, null, VIEWS_WITH_IDS));
    }

    private SaPaymentsHelpRefundsBinding(final View view, final Object[] mapped) {
        // Slot 0 is the root scroll view and slot 3 the button; the third argument is passed as
        // null.
        super(view, (ScrollView) mapped[0], null, (SecondaryButton) mapped[3]);
        final MaterialCardView materialCardView = (MaterialCardView) mapped[1];
        final TextView textView = (TextView) mapped[2];
        this.scrollView.setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so the binding stays pending until its first
        // execution.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
