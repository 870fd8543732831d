/*
 * Concrete main-activity binding that has no variables of its own but aggregates two included
 * error-view bindings and forwards dirty-state work to them. Static tables say which
 * bindings-array slot each view fills. The constructor casts those slots into the parent's fields
 * and links the included bindings back to this one. In dirtyFlags, 0x4 marks a full invalidation,
 * while 0x1 and 0x2 record changes reported through p().
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // There are six slots, which the constructor reads back: 0 as the ConstraintLayout, 1 and
        // 2 as the error bindings, and 3 to 5 as the toolbar, fragment container and navigation
        // view.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
        // The arguments pair by array position: each layout name goes with binding slot 1 or 2 and
        // with its layout resource id.
        INCLUDED_LAYOUTS.a(0, new String[]{"view_generic_error", "view_scheduled_maintenance_error"}, new int[]{1, 2}, new int[]{R.layout.view_generic_error, R.layout.view_scheduled_maintenance_error});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 3);
        VIEW_ID_MAP.put(R.id.fragment_container, 4);
        VIEW_ID_MAP.put(R.id.navigation_view, 5);
    }
    public final ConstraintLayout constraintLayout;

    public long dirtyFlags = -1;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, match the field ids 0 and 1 that p()
        // handles.
        super(bindingComponent, root, 2, (BottomNavigationView) bindings[5]
                , (ViewGenericErrorBinding) bindings[1]
                , (FragmentContainerView) bindings[4]
                , (ViewScheduledMaintenanceErrorBinding) bindings[2]
                , (ToolbarWithProgress) bindings[3]);
        ViewDataBinding genericError = this.genericErrorBinding;
        // This step is skipped when slot 1 held null; otherwise the included binding's q field is
        // pointed at this binding.
        if (genericError != null) {
            genericError.q = this;
        }
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        ViewDataBinding scheduledMaintenanceError = this.scheduledMaintenanceErrorBinding;
        if (scheduledMaintenanceError != null) {
            scheduledMaintenanceError.q = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        j();
    }

    // Clears the dirty flags and runs the pending bindings of the included layouts.
    @Override
    public void e() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        genericErrorBinding.f();
        scheduledMaintenanceErrorBinding.f();
    }

    // Reports whether this binding or an included one still has work pending.
    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own flags are clear. Each included binding is
        // asked in turn, and the first true result is returned.
        if (genericErrorBinding.h()) {
            return true;
        }
        if (scheduledMaintenanceErrorBinding.h()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layouts, and requests a rebind.
    @Override
    public void j() {
        synchronized(this) {
            // Assignment, not OR, so any pending field-change bits are replaced by the
            // full-invalidation bit 0x4; e() clears either kind.
            dirtyFlags = 0x4;
        }
        genericErrorBinding.j();
        scheduledMaintenanceErrorBinding.j();
        s();
    }

    @Override
    public boolean p(int localFieldId, Object variable, int variableId) {
        // Example: a change in the generic error binding arrives as field 0 with variableId 0,
        // which sets bit 0x1 and returns true. Other field ids fall through to false.
        switch(localFieldId) {
            case 0 :
                return onChangeGenericErrorBinding((ViewGenericErrorBinding) variable, variableId);
            case 1 :
                return onChangeScheduledMaintenanceErrorBinding((ViewScheduledMaintenanceErrorBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeGenericErrorBinding(ViewGenericErrorBinding variable, int variableId) {
        // Only variableId 0 marks this binding dirty; any other id returns false and leaves the
        // flags unchanged.
        if (variableId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduledMaintenanceErrorBinding(ViewScheduledMaintenanceErrorBinding variable, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): genericError
        flag 1 (0x2L): scheduledMaintenanceError
    flag mapping end*/
}
