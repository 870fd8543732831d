/*
 * Binds the change-more-circumstances layout, which observes no view-model data of its own; its
 * single local field is the included toolbar binding. The static tables tell mapBindings that the
 * LinearLayout in slot 1 contains a layout_toolbar include, stored in slot 2, and which ids fill
 * slots 3 to 8. invalidateAll, hasPendingBindings and executeBindings each forward to
 * toolbarBinding, so the toolbar refreshes along with this binding.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowView;

public class FragmentChangeMoreCircumstancesBindingImpl extends FragmentChangeMoreCircumstancesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the view in slot 1 holds one layout_toolbar include whose binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_toolbar});
        // Ids for the remaining views, filling slots 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296809, 3);
        sViewsWithIds.put(2131296806, 4);
        sViewsWithIds.put(2131296808, 5);
        sViewsWithIds.put(2131296810, 6);
        sViewsWithIds.put(2131296807, 7);
        sViewsWithIds.put(2131296805, 8);
    }
    // views
    @NonNull
    public final ScrollView mboundView01;
    @NonNull
    public final LinearLayout mboundView1;

    public FragmentChangeMoreCircumstancesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangeMoreCircumstancesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange routes to the toolbar handler.
        super(bindingComponent, root, 1
            , (PrimaryButton) bindings[8]
            , (TextView) bindings[4]
            , (SelectRowView) bindings[7]
            , (SelectRowGroup) bindings[5]
            , (TextView) bindings[3]
            , (SelectRowView) bindings[6]
            , (LayoutToolbarBinding) bindings[2]
            );
        this.mboundView01 = (ScrollView) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of toolbarBinding so the two are tied together for
        // rebinds.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the toolbar is invalidated as well so both rebind
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so the pair reports as one unit.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 is BR._all
    private boolean onChangeToolbarBinding(LayoutToolbarBinding object, int fieldId) {
        // Only field id 0 sets flag 0x1; executeBindings does not test individual bits, so any set
        // flag leads to the same pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears its own flags, then asks toolbarBinding to run its pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
