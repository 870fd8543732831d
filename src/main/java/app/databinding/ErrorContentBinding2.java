/*
 * Binds an error screen: a ScrollView root holding a status view and a try-again SecondaryButton.
 * The public constructor maps the views with the id table, hands the status view and button to the
 * base and marks the binding dirty. With no variables or observed fields, executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public final class ErrorContentBinding2 extends ErrorContentBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ErrorContentBinding2(Object component, View view) {
        // The component is cast to DataBindingComponent for mapBindings; null passes through, and
        // any other object that is not a component fails with ClassCastException.
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 4, null, viewIds));
    }

    /** The mapped views: the scroll view at the root (0), its content column (1), the status (2) and try again (3). */
    private ErrorContentBinding2(Object component, View view, Object[] bindings) {
        this(view, (ScrollView) bindings[0], component, (SecondaryButton) bindings[3], (StatusView) bindings[2]);
        // Clears the root's tag that mapBindings used; setRootTag then records this binding on the
        // root.
        scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public ErrorContentBinding2(View view, ScrollView scrollView, Object obj, SecondaryButton secondaryButton, StatusView statusView) {
        super(view, scrollView, obj, secondaryButton, statusView);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot 1, the content column, is mapped but not passed on, so no field exposes it.
        sparseIntArray.put(R.id.error_content, 1);
        sparseIntArray.put(R.id.error_status_view, 2);
        sparseIntArray.put(R.id.error_try_again_button, 3);
    }
}
