/*
 * Binds an employment's estimate card, whose root is a headline card holding update and why
 * estimate icon buttons. The public constructor maps the views, and the private one passes them to
 * HeadlineBindingBase2 and requests the first rebind. With no variables or observed fields, rebind
 * state is a single dirtyFlags word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class EmploymentEstimateBinding extends HeadlineBindingBase2 {
    public static final SparseIntArray buttonIds;
    public long dirtyFlags;

    static {
        // Maps each button id to its slot: 1 for update estimate and 2 for why estimate.
        buttonIds = new SparseIntArray();
        EmploymentEstimateBinding.buttonIds.put(R.id.your_employment_update_estimate_button, 1);
        EmploymentEstimateBinding.buttonIds.put(R.id.your_employment_why_estimate_button, 2);
    }

    /** Slot 0 is the root headline card; the others follow the id table above (the first commit's mapper case). */
    public EmploymentEstimateBinding(View root) {
        this(root, mapBindings(null, root, 3, null, buttonIds));
    }

    private EmploymentEstimateBinding(View root, Object[] bindings) {
        this(null, root, (HeadlineCardView) bindings[0], (IconButton) bindings[1], (IconButton) bindings[2]);
        // All bits are set first; invalidateAll then narrows the word to 1 and schedules the
        // rebind.
        this.dirtyFlags = -1L;
        // The headline card's tag is cleared, and setRootTag then tags the root with this binding.
        this.headlineCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EmploymentEstimateBinding(Object obj, View view, HeadlineCardView headlineCardView, IconButton iconButton, IconButton iconButton2) {
        super(obj, view, headlineCardView, iconButton, iconButton2);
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
