/*
 * Binds a screen with an error status view and a journey id text: the view-only constructor maps
 * three slots, hands slots 1 and 2 to the base and clears the tag on slot 0, the root
 * RelativeLayout. Nothing is bound to data, so executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.BindingBase;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R$id;

public final class JourneyIdBinding extends StatusViewBinding {

    public static final SparseIntArray viewIdIndices;
    /**
     * -1 reads as pending until the constructor's invalidateAll sets it to 1 and the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public JourneyIdBinding(View view) {
        this(view, BindingBase.mapBindings(view, 3, null, viewIdIndices));
    }

    private JourneyIdBinding(View view, Object[] bindings) {
        super(null, view, (StatusView) bindings[1], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Called last, after the root tag is set, so the first pass runs on a fully wired binding.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R$id.error_status_view, 1);
        viewIdIndices.put(R$id.journey_id_text, 2);
    }
}
