/*
 * Binds a six-slot layout whose root RelativeLayout includes a toolbar layout, passing two option
 * buttons and the toolbar's own binding to the base class. The included binding is registered as a
 * child, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then on the toolbar's. A change reported by the toolbar on local field 0 sets
 * bit 0x1, which keeps hasPendingBindings true until the next executeBindings clears the word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

import uk.gov.ralvavo.ptcalc.presentation.publics.options.MoreOptionsButton;

public final class MoreOptionsBinding extends MoreOptionsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_toolbar, whose binding lands in slot 1; the 6 matches
        // the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {1},
                new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_toolbar});
        // Maps view ids to slots 2 to 5; scroll_view and content get slots but are not handed to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.scroll_view, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.content, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.settings_button, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.contact_button, 5);
    }

    /**
     * 0x1 marks a toolbar change and 0x4 is the bit invalidateAll sets; -1 at construction marks
     * every bit dirty.
     */
    public  long mDirtyFlags ;

    public MoreOptionsBinding(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }
    private MoreOptionsBinding(View root, Object [] bindings) {
        // Slot 5 (contact_button) is passed before slot 4 (settings_button), so swapping them
        // would swap the two base fields.
        super((Object) null
          , root
          , (MoreOptionsButton) bindings[5]
          , (MoreOptionsButton) bindings[4]
          , (LayoutToolbarBinding) bindings[1]
        );
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the included binding as a child so it takes part in this binding's rebind
        // cycle.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, since its views sit inside this layout and would otherwise
        // keep stale values.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding; any other id returns false and schedules nothing.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // Field id 0 stands for a change to all properties; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Flags are cleared under the lock before the child runs, so a change signalled during the
     * child's pass sets a fresh bit and is kept for the next pass.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
