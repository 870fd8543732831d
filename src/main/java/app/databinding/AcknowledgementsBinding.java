/*
 * Binds a layout whose LinearLayout root includes the toolbar layout and maps one fragment
 * container. Pending state is kept in dirtyFlags, and the rest is deferred to the included toolbar
 * binding. The constructor links the toolbar back to this binding and ends with q(). f() clears
 * the flags and then calls the toolbar's g(). m() reports pending work if either binding has any,
 * and x() sets bit 1 for a change reported under local field 0 with field id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.ptcalc.R;

public final class AcknowledgementsBinding extends ToolbarContainerBinding  {

    // The toolbar layout is included into the root (slot 0) at slot 1.
    public static final h.f_2 includes;
    // Slot of each view id in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        includes = new h.f_2(3);
        includes.Q(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.acknowledgements_fragment_container, 2);
    }

    public AcknowledgementsBinding(View root) {
        // The 3 is one more than the highest slot the two tables use: root 0, toolbar 1, fragment
        // container 2. The constructor below reads slots 0 and 1 from the resulting array.
        this(root, D1.p_2.s(root, 3, includes, viewIndexes));
    }

    private AcknowledgementsBinding(View root, Object[] bindings) {
        super(null, root, (ToolbarBinding) bindings[1]);
        // Replaced by 2 when q() runs at the end of this constructor.
        this.dirtyFlags = -1L;
        // Link the included binding back to this one.
        D1.p_2 includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            includedToolbar.H = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        J(root);
        q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.toolbar.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return (this.toolbar.m()) ? true : false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.toolbar.q();
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean invalidations = false;
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding changedToolbar = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return invalidations;
    }
}
