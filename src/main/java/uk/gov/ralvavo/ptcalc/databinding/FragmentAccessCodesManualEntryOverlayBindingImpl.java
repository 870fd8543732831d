/*
 * Binds the manual access-code entry layout, which includes layout_toolbar as a child binding. The
 * static tables put that include at slot 1 and seven view ids at slots 2 to 8. The public
 * constructor maps them into a nine-entry array, and the private one passes the typed entries up,
 * links the toolbar and invalidates. In mDirtyFlags, bit 0x1 marks a toolbar change and 0x2 a full
 * invalidation. executeBindings clears both bits and then runs the toolbar's pending bindings.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public class FragmentAccessCodesManualEntryOverlayBindingImpl extends FragmentAccessCodesManualEntryOverlayBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 for the root, 1 for the toolbar and 2 to 8 for the ids below. The
        // include is declared on view index 0, the root, and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296995, 2);
        sViewsWithIds.put(2131297057, 3);
        sViewsWithIds.put(2131297060, 4);
        sViewsWithIds.put(2131297058, 5);
        sViewsWithIds.put(2131297059, 6);
        sViewsWithIds.put(2131297061, 7);
        sViewsWithIds.put(2131296897, 8);
    }
    /**
     * Begins at -1L so everything counts as pending. The constructor's invalidateAll replaces this
     * with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public FragmentAccessCodesManualEntryOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccessCodesManualEntryOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for the toolbar binding, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[8]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[2]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[3]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[5]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (LayoutToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one as its containing binding, but only when the
        // include was found.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        setRootTag(root);
        // Must come after the toolbar field is set, because invalidateAll calls
        // toolbar.invalidateAll.
        invalidateAll();
    }

    /**
     * Clears the flags under the lock before running the toolbar's bindings. A toolbar change that
     * arrives during that run sets 0x1 again instead of being wiped out.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * Writes 0x2 and also invalidates the toolbar, because the toolbar's bindings are executed
     * from this binding. requestRebind then schedules the pass.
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
     * Returns true if this binding has any dirty bit or the toolbar reports pending work, so an
     * outstanding toolbar update keeps the parent pending.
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
     * Only local field 0, the toolbar, is observed. Any other id returns false and schedules
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /** The layout binds no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Field id 0 is the id data binding uses for a change to the whole object. It sets bit 0x1, so
     * flags at 0x2 after invalidateAll become 0x3, and returns true to request a rebind. Any other
     * field id is ignored.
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
