/*
 * Concrete binding for the public more-options screen. It binds nothing itself and delegates to an
 * included toolbar binding. Eight slots are mapped: the root RelativeLayout at 0, the toolbar
 * binding at 1, and the rest by view id. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the toolbar. A toolbar property change sets the 0x1 flag here.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.ptcalc.presentation.publics.options.MoreOptionsButton;

public class FragmentPublicMoreOptionsBindingImpl extends FragmentPublicMoreOptionsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar layout is included directly under slot 0, the root, and its binding fills
        // slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {2131493069});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297407, 2);
        // This id comes from the components library's R rather than the app's own ids. Slot 3 is
        // the SeparatedViewContainer in the super call.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(2131296296, 4);
        sViewsWithIds.put(2131297552, 5);
        sViewsWithIds.put(2131297172, 6);
        sViewsWithIds.put(2131297435, 7);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public FragmentPublicMoreOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPublicMoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes optionButtonOne, 6 optionButtonTwo, 7 optionButtonThree, 5
        // optionButtonFour and 1 toolbar. The single observed local field is the toolbar, local
        // field 0.
        super(bindingComponent, root, 1
            , (MoreOptionsButton) bindings[4]
            , (SeparatedViewContainer) bindings[3]
            , (MoreOptionsButton) bindings[6]
            , (ScrollView) bindings[2]
            , (MoreOptionsButton) bindings[7]
            , (MoreOptionsButton) bindings[5]
            , (LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the "everything" bit, and 0x1 is set by onChangeToolbar. Both count
                // as pending.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty and returns true. Other ids return false.
     */
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for every property of the included binding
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
        // The flag value is cleared without being inspected. Only the toolbar's pending bindings
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
