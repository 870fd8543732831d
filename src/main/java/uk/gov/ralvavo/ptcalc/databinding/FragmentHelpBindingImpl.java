/*
 * Locates the scroll view root and ten child views through mapBindings. It passes them to
 * FragmentHelpBinding in that class's parameter order. The layout has no variables, so the rebind
 * cycle reduces to setting and clearing a single dirty bit.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry fixes the bindings slot, 1 to 10, for one view. The constructor reads the
        // same slots, so the two must be edited together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296921, 1);
        sViewsWithIds.put(2131296895, 2);
        sViewsWithIds.put(2131296927, 3);
        sViewsWithIds.put(2131296936, 4);
        sViewsWithIds.put(2131296947, 5);
        sViewsWithIds.put(2131296938, 6);
        sViewsWithIds.put(2131296919, 7);
        sViewsWithIds.put(2131296950, 8);
        sViewsWithIds.put(2131296661, 9);
        sViewsWithIds.put(2131296920, 10);
    }

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field order differ. For example, the first through sixth rows come from
        // slots 7, 3, 4, 6, 5 and 8, and the icon button comes from slot 10.
        super(bindingComponent, root, 0
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[9]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[2]
            , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[7]
            , (uk.gov.ralvavo.components.atom.button.IconButton) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[3]
            , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[4]
            , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[6]
            , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[5]
            , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            );
        // The root is the scroll view itself, so its mapping tag is cleared through the field.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings zeroes
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as accepted without anything being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
