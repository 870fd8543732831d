package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding$IncludedLayouts;
import androidx.databinding.library.R$id;

public class FragmentAccessCodesScanAboutBindingImpl extends FragmentAccessCodesScanAboutBinding  {

    public static final ViewDataBinding$IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root, the toolbar include and views 2 to 8.
        sIncludes = new ViewDataBinding$IncludedLayouts(9);
        sIncludes.a(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131493069});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296982, 2);
        sViewsWithIds.put(2131296882, 3);
        sViewsWithIds.put(2131296546, 4);
        sViewsWithIds.put(2131296568, 5);
        sViewsWithIds.put(2131296569, 6);
        sViewsWithIds.put(2131297392, 7);
        sViewsWithIds.put(2131297185, 8);
    }
    public long mDirtyFlags = -1L;

    public FragmentAccessCodesScanAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccessCodesScanAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // content is the root at slot 0, so contentLayout is the root layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[5]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[6]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[8]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[7]
            );
        this.contentLayout.setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // The toolbar reports its changes to this binding as its parent.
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
        // The toolbar's own dirty flags are cleared along with ours.
        toolbar.f();
    }

    @Override
    public void j() {
        synchronized(this) {
                // 0x2 means invalidate all; 0x1 is set by toolbar changes.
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
        // Only field id 0 makes this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
