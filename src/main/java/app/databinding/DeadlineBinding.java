/*
 * Concrete binding for fragment_self_assessment_deadline. The public constructor runs mapBindings
 * into a 4-slot array, in which slot 0 is the ScrollView root and slots 1 to 3 come from
 * sViewsWithIds, and passes the card and both buttons to DeadlineBaseBinding. The only state is
 * mDirtyFlags, guarded by the object's lock: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class DeadlineBinding extends DeadlineBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public DeadlineBinding(Object component, View root) {
        // component is cast to DataBindingComponent, so a non-null object of any other type throws
        // ClassCastException here, while null passes through.
        this(component, root, mapBindings((androidx.databinding.DataBindingComponent) component, root, 4, null, sViewsWithIds));
    }

    private DeadlineBinding(Object component, View root, Object[] bindings) {
        // The arguments come from slots 3, 1 and 2, which sViewsWithIds maps to
        // add_to_calendar_button, sa_deadline_card and set_notification_button, matching the
        // superclass parameter order.
        super(component, root, (IconButton) bindings[3], (PrimaryCardView) bindings[1], (IconButton) bindings[2]);
        // All bits are set, so the binding reads as dirty until executeBindings clears it.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sa_deadline_card, 1);
        sViewsWithIds.put(R.id.set_notification_button, 2);
        sViewsWithIds.put(R.id.add_to_calendar_button, 3);
    }
}
