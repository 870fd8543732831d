package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

public class FragmentAccessCodesOverlayOptionsMenuBindingImpl extends FragmentAccessCodesOverlayOptionsMenuBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297431, 1);
        sViewsWithIds.put(2131296675, 2);
        sViewsWithIds.put(2131296635, 3);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.ScrollView rootView;

    public FragmentAccessCodesOverlayOptionsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 4 slots: the ScrollView root at 0 and three views at slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentAccessCodesOverlayOptionsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, so nothing here is observed.
        super(bindingComponent, root, 0
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[3]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[2]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[1]
            );
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R$id.dataBinding, this);
        j();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void j() {
        synchronized(this) {
                // The single dirty bit 0x1 forces one rebind.
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
