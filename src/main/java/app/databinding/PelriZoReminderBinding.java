/*
 * Concrete binding for a reminder layout with no variables or expressions, built from a five-slot
 * mapping. Only the IconButton at slot 4 and the ScrollView at slot 0 go to
 * IconButtonScrollBinding. dirtyFlags is its only state: invalidateAll() sets it to 1 and requests
 * a rebind, executeBindings() clears it, and field changes and variables are refused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.ptcalc.R;

public final class PelriZoReminderBinding extends IconButtonScrollBinding {
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdKeys.put(R.id.simple_assessment_reminder_content, 1);
        viewIdKeys.put(R.id.simple_assessment_reminder_card, 2);
        viewIdKeys.put(R.id.reminder_body_text, 3);
        viewIdKeys.put(R.id.add_to_calendar_button, 4);
    }

    /** Slot 0 is the root scroll view; the others follow the id table above (the first commit's mapper case). */
    public PelriZoReminderBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIdKeys));
    }

    private PelriZoReminderBinding(View view, Object[] bindings) {
        // Chains to the public four-argument constructor, so mapped construction and direct
        // construction share one super call.
        this(null, view, (IconButton) bindings[4], (ScrollView) bindings[0]);
        // Set to all bits until invalidateAll() replaces it with 1; either way
        // hasPendingBindings() stays true until the first executeBindings().
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public PelriZoReminderBinding(Object component, View view, IconButton button, ScrollView scrollView) {
        super(component, view, button, scrollView);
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
