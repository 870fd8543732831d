/*
 * Concrete binding for the eligibility info layout. mapBindings finds a LinearLayout root by tag
 * and five children by id. The children go to the base constructor and the root is kept as
 * mboundView0. Passes set no view and only clear the flags.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;

public class LayoutEligibleInfoBindingImpl extends LayoutEligibleInfoBinding {

    /**
     * Maps five child view ids to slots 1 to 5. Slot 0, the root, is looked up by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296751, 1);
        sViewsWithIds.put(2131296748, 2);
        sViewsWithIds.put(2131296749, 3);
        sViewsWithIds.put(2131297023, 4);
        sViewsWithIds.put(2131297381, 5);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public LayoutEligibleInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private LayoutEligibleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 and 3 are the title and body texts, 1 is the heading, 4 is the primary
        // button and 5 is the secondary button. Swapping 2 and 3 would still compile, because both
        // are TextViews.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (Heading4) bindings[1], (PrimaryButton) bindings[4], (SecondaryButton) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so a lookup from that view finds it again.
        root.setTag(R.id.dataBinding, this);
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

    /** The layout declares no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
