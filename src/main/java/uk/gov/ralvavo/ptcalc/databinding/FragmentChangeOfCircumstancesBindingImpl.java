/*
 * Binds the change-of-circumstances layout, whose single local field is an included toolbar
 * binding. The static tables tell mapBindings that the root view in slot 0 contains a
 * layout_toolbar include, stored in slot 1, and which ids fill slots 2 to 5. Each binding step
 * handles its own flag and then delegates to toolbarBinding.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public class FragmentChangeOfCircumstancesBindingImpl extends FragmentChangeOfCircumstancesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; here the include sits directly in slot 0, the root RelativeLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296672, 2);
        sViewsWithIds.put(2131296728, 3);
        sViewsWithIds.put(2131296727, 4);
        sViewsWithIds.put(2131297712, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentChangeOfCircumstancesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeOfCircumstancesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout comes from slot 2, a different view from mboundView0, the RelativeLayout in
        // slot 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (SecondaryButton) bindings[4]
            , (LinearLayout) bindings[3]
            , (LayoutToolbarBinding) bindings[1]
            , (ExtendedBrowser) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2 and invalidates the toolbar too before
                // scheduling a rebind.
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
        // The toolbar's pending work counts as pending here.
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
        // Only field id 0 from the toolbar binding marks flag 0x1.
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
