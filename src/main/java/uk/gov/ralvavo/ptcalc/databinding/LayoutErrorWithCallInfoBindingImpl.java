/*
 * Concrete binding for the error-with-call layout. A ScrollView root found by tag and seven views
 * found by id fill an eight-slot array. The private constructor casts those slots and passes them
 * on in the order the base constructor expects. Binding passes only clear mDirtyFlags, and
 * setVariable rejects every variable, so no data flows through this binding.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;

public class LayoutErrorWithCallInfoBindingImpl extends LayoutErrorWithCallInfoBinding {

    /**
     * Each entry maps a view id to its slot, 1 to 7. The root, slot 0, is not listed because it is
     * found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296774, 1);
        sViewsWithIds.put(2131296784, 2);
        sViewsWithIds.put(2131296771, 3);
        sViewsWithIds.put(2131296772, 4);
        sViewsWithIds.put(2131296777, 5);
        sViewsWithIds.put(2131296778, 6);
        sViewsWithIds.put(2131296779, 7);
    }

    public long mDirtyFlags = -1L;

    public LayoutErrorWithCallInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private LayoutErrorWithCallInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: 3 is primaryButton, 4 iconButton, 1 rootLayout, 5 the primary card, 6
        // the title, 7 secondaryButton, 0 the ScrollView root and 2 the status card.
        super(bindingComponent, root, 0, (PrimaryButton) bindings[3], (IconButton) bindings[4], (LinearLayout) bindings[1], (PrimaryCardView) bindings[5], (TextView) bindings[6], (SecondaryButton) bindings[7], (ScrollView) bindings[0], (StatusCardView) bindings[2]);
        // The ScrollView root is the only view located by tag, so only its tag is cleared.
        this.scrollView.setTag(null);
        // The library's id is written out in full, because this file imports no R class.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
