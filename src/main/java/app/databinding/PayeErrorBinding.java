/*
 * Binding for an error layout of a ScrollView, its content, a StatusView and a SecondaryButton,
 * with no variables or expressions. dirtyFlags is its only state: invalidateAll() sets it to 1 and
 * requests a rebind, executeBindings() clears it and hasPendingBindings() reports it.
 * onFieldChange and setVariable refuse every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public final class PayeErrorBinding extends AbstractPayeErrorBinding {
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    /**
     * It has no initializer, so it is 0 and nothing is pending until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIdKeys.put(R.id.paye_error_content, 1);
        viewIdKeys.put(R.id.error_status_view, 2);
        viewIdKeys.put(R.id.error_button, 3);
    }

    public PayeErrorBinding(View view, ScrollView scrollView, Object component, SecondaryButton errorButton, StatusView errorStatusView) {
        super(view, scrollView, component, errorButton, errorStatusView);
    }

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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // False tells ViewDataBinding that no observed change needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
