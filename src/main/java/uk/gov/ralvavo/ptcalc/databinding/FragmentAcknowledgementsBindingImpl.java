package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding$IncludedLayouts;
import androidx.databinding.library.R$id;

public class FragmentAcknowledgementsBindingImpl extends FragmentAcknowledgementsBinding  {

    public static final ViewDataBinding$IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root, the toolbar at 1 and licences at 2.
        sIncludes = new ViewDataBinding$IncludedLayouts(3);
        sIncludes.a(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131493069});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296348, 2);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public FragmentAcknowledgementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAcknowledgementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (LayoutToolbarBinding) bindings[1]
            );
        // The parent link is set before rootLayout is assigned; neither step uses the other.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            binding.q = this;
        }
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R$id.dataBinding, this);
        j();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The included toolbar is cleared with this binding.
        toolbar.f();
    }

    @Override
    public void j() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, separate from the toolbar-change bit 0x1.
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
        // A dirty toolbar makes this binding report dirty too.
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
        // Field id 0 sets bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
