/*
 * Binds the scan-about layout, which includes layout_toolbar at slot 1 and has seven id-mapped
 * views at slots 2 to 8. The root LinearLayout at slot 0 becomes contentLayout. The public
 * constructor maps nine slots without a component. The private one passes the typed views up,
 * links the toolbar and invalidates. Lifecycle owner, invalidation, execution and the pending
 * check all reach the toolbar, and mDirtyFlags uses 0x1 for a toolbar change and 0x2 for a full
 * invalidation.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

public class FragmentAccessCodesScanAboutBindingImpl extends FragmentAccessCodesScanAboutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: the root at 0, the toolbar at 1 and the ids below at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_about_image, 2);
        sViewsWithIds.put(R.id.scan_about_heading, 3);
        sViewsWithIds.put(R.id.scan_about_description, 4);
        sViewsWithIds.put(R.id.scan_about_bullet_1, 5);
        sViewsWithIds.put(R.id.scan_about_bullet_2, 6);
        sViewsWithIds.put(R.id.scan_about_scan_button, 7);
        sViewsWithIds.put(R.id.scan_about_no_code_button, 8);
    }
    public long mDirtyFlags = -1L;

    public FragmentAccessCodesScanAboutBindingImpl(android.view.View root) {
        // The 9 must stay one more than the highest slot, 8.
        this(null, root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccessCodesScanAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent's secondaryButton receives slot 8, mapped from scan_about_no_code_button, and
        // primaryButton receives slot 7, mapped from scan_about_scan_button.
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
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        setRootTag(root);
        // Runs after the toolbar is linked, because invalidateAll calls toolbar.invalidateAll.
        invalidateAll();
    }

    /**
     * Forwards the owner to the toolbar binding as well, so both bindings observe on the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Clears the flags before running the toolbar's bindings. A toolbar change that arrives during
     * the run sets 0x1 again and is picked up on the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * Sets the flags to 0x2 and also invalidates the toolbar, whose bindings run from this one.
     * requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding is dirty or if the toolbar still has pending bindings.
     */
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

    /**
     * Only local field 0, the toolbar, is handled. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, the whole-object change, it sets bit 0x1 (for example 0x2 becomes 0x3) and
     * returns true to request a rebind. Other field ids are ignored.
     */
    private boolean onChangeToolbar(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
