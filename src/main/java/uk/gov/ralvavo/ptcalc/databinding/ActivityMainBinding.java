/*
 * Abstract binding for the main activity layout. It exposes the bottom navigation bar, the
 * fragment container, the toolbar with progress, and nested bindings for the generic error and
 * scheduled maintenance error views. Every field is final and set from constructor arguments, so
 * the set of views is fixed once construction finishes.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView navigationView;
    /**
     * This is a nested binding rather than a plain view, and the subclass listens for its changes.
     */
    public final ViewGenericErrorBinding genericErrorBinding;
    public final FragmentContainerView fragmentContainer;
    public final ViewScheduledMaintenanceErrorBinding scheduledMaintenanceErrorBinding;
    public final ToolbarWithProgress toolbar;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView navigationView, ViewGenericErrorBinding genericErrorBinding, FragmentContainerView fragmentContainer, ViewScheduledMaintenanceErrorBinding scheduledMaintenanceErrorBinding, ToolbarWithProgress toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
        this.genericErrorBinding = genericErrorBinding;
        this.fragmentContainer = fragmentContainer;
        this.scheduledMaintenanceErrorBinding = scheduledMaintenanceErrorBinding;
        this.toolbar = toolbar;
    }
}
