/*
 * Binds the main activity layout: a RelativeLayout root with a splash view, a main
 * ConstraintLayout, a toolbar with progress, an error container, a navigation host fragment
 * container and bottom navigation. The constructor maps eight slots and passes six of them to
 * MainScaffoldBinding; the error fragment container view is read but not kept. Dirty tracking is
 * one flag that invalidateAll sets and executeBindings clears, and no view values are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;

public final class MainActivityBinding
        extends MainScaffoldBinding {
    /**
     * Slots 1 to 7 are the views with ids; slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray ID_INDEX;
    public long mDirtyFlags = -1L;

    static {
        ID_INDEX = new SparseIntArray();
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.splashView, 1);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.main_container, 2);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.toolbar_with_progress, 3);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.main_activity_error_container, 4);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.main_activity_error_fragment_container_view, 5);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.nav_host_fragment, 6);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.bottom_navigation, 7);
    }

    public MainActivityBinding(View view) {
        // Uses 8 slots, the root plus the seven ids, with no component and no includes.
        this(view, mapBindings(null, view, 8, null, ID_INDEX));
    }

    private MainActivityBinding(View __boundView, Object[] object) {
        // Arguments follow MainScaffoldBinding's parameter order, not slot order: bottom
        // navigation (7), error container (4), main container (2), nav host (6), splash (1),
        // toolbar (3).
        super(null, __boundView, (BottomNavigationView) object[7], (FrameLayout) object[4], (ConstraintLayout) object[2], (FragmentContainerView) object[6], (View) object[1], (ToolbarWithProgress) object[3]);
        // View of the layout that this binding does not keep
        FragmentContainerView errorFragmentContainer = (FragmentContainerView) object[5];
        ((RelativeLayout) object[0]).setTag(null);
        // Stores this binding on the root after the root's own tag has been cleared.
        setRootTag(__boundView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
            return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
            requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so nothing observed here marks the binding dirty.
        return false;
    }
}
