/*
 * Binding for a statement download layout: a LinearLayout at slot 0 and SecondaryButtons for PDF,
 * CSV and cancel at slots 1 to 3. It has no variables or expressions, so dirtyFlags is the only
 * state. invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it, and
 * onFieldChange and setVariable refuse every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class StatementDownloadBinding extends AbstractThreeButtonsBinding {
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    /**
     * -1 until invalidateAll() in the constructor sets 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdKeys.put(R.id.download_as_pdf, 1);
        viewIdKeys.put(R.id.download_as_csv, 2);
        viewIdKeys.put(R.id.cancel, 3);
    }

    public StatementDownloadBinding(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdKeys));
    }

    private StatementDownloadBinding(View view, Object[] mapBindings) {
        // The buttons go to the superclass in reverse slot order: cancel (3), CSV (2), PDF (1).
        // Reordering the id table means updating these indices.
        super((Object) null, view, (SecondaryButton) mapBindings[3], (SecondaryButton) mapBindings[2], (SecondaryButton) mapBindings[1]);
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
