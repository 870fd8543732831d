package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding$IncludedLayouts;
import androidx.databinding.library.R$id;

public class FragmentAccessCodesOverlayBindingImpl extends FragmentAccessCodesOverlayBinding  {

    public static final ViewDataBinding$IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root, the toolbar include and views 2 to 6.
        sIncludes = new ViewDataBinding$IncludedLayouts(7);
        sIncludes.a(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131493069});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296683, 2);
        sViewsWithIds.put(2131296290, 3);
        sViewsWithIds.put(2131297337, 4);
        sViewsWithIds.put(2131296295, 5);
        sViewsWithIds.put(2131296294, 6);
    }
    public long mDirtyFlags = -1L;

    public FragmentAccessCodesOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccessCodesOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (LayoutToolbarBinding) bindings[1]
            );
        // The root is a declared field here, so its tag is cleared through layout.
        this.layout.setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // Makes this the parent of the toolbar binding so its changes come back through p.
            binding.q = this;
        }
        root.setTag(R$id.dataBinding, this);
        j();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Clears the dirty state of the included toolbar as well as our own.
        toolbar.f();
    }

    @Override
    public void j() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is only ever set by toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbar.j();
        s();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar is reported as pending for this binding.
        if (toolbar.h()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // Field id 0 is the only change that dirties this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
