/*
 * Binds the tabbed results screen. mapBindings fills seven slots, binding the layout_toolbar
 * include inside slot 1 into slot 2 and finding the tab bar, view pager and error views by id. The
 * private constructor passes the error content, tab bar, root coordinator, toolbar binding and
 * view pager to TabbedContentBinding. Rebind state is a dirtyFlags word under the object's lock;
 * invalidateAll, executeBindings and hasPendingBindings also act on the toolbar binding, and a
 * change it reports sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;
import uk.gov.ralvavo.components.molecule.tabbar.TabBarView;
import uk.gov.ralvavo.ptcalc.R;

public final class TabbedErrorBinding extends TabbedContentBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in slot 1, the frame layout, rather than in the root, so its binding
        // goes to slot 2.
        TabbedErrorBinding.includes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        TabbedErrorBinding.viewIds.put(R.id.tab_layout, 3);
        TabbedErrorBinding.viewIds.put(R.id.view_pager, 4);
        TabbedErrorBinding.viewIds.put(R.id.error_content, 5);
        TabbedErrorBinding.viewIds.put(R.id.error_status_view, 6);
    }

    public TabbedErrorBinding(View view) {
        // The views are mapped first so the superclass constructor can receive them
        this(view, mapBindings(null, view, 7, TabbedErrorBinding.includes, TabbedErrorBinding.viewIds));
    }

    private TabbedErrorBinding(View view, Object[] bindings) {
        // Slots map to parameters as follows: 5 is the error content, 3 the tab bar, 0 the
        // coordinator (the root), 2 the toolbar binding and 4 the view pager.
        super(null, view, (LinearLayout) bindings[5], (TabBarView) bindings[3], (CoordinatorLayout) bindings[0], (LayoutToolbarBinding) bindings[2], (ViewPager) bindings[4]);
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[1]).setTag(null);
        super.coordinator.setTag(null);
        // The toolbar binding is linked as contained only when mapping produced one.
        if (super.toolbarBinding != null) {
            setContainedBinding(super.toolbarBinding);
        }
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(super.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return super.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind and bit 1 a toolbar change, so both together read 3 until
            // executeBindings resets the word to 0.
            this.dirtyFlags = 2L;
        }
        super.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if(i != 0) {
            return false;
        }
        return TabbedErrorBinding.this.onFieldToolbarBinding(((LayoutToolbarBinding)obj), i2);
    }

    private boolean onFieldToolbarBinding(LayoutToolbarBinding abstractToolbarBinding, int i) {
        if(i == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
