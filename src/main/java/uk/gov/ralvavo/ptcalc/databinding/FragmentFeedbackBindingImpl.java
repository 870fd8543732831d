/*
 * Finds the four views of a form layout through mapBindings and hands them to
 * FragmentFeedbackBinding. There are no variables, so the rebind cycle only resets the dirty flag.
 * The root is the scroll view in slot 0, which is why no separate mboundView0 field is kept.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry assigns a bindings slot from 1 to 3; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296815, 1);
        sViewsWithIds.put(2131296813, 2);
        sViewsWithIds.put(2131296816, 3);
    }

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstInput takes slot 2 and secondInput takes slot 1. Changing the indexes in
        // sViewsWithIds changes which view each field refers to.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[2]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[1]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[3]
            );
        // The root is the scroll view field itself, so its mapping tag is cleared through that
        // field.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, clearing the flags is the whole rebind; after it,
        // hasPendingBindings returns false.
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
