/*
 * Base binding for the profile navigation menu layout. It holds three menu-row views passed in by
 * a subclass and offers a static inflate that returns one.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView;

public abstract class FragmentProfileNavigationMenuBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MenuPanelRowView finalMenuRowItem;
    @NonNull
    public final MenuPanelRowView logoutMenuItem;
    @NonNull
    public final MenuPanelRowView toolbarMenuPanelRowItem;

    /**
     * Views must arrive in this fixed order. The argument named finalMenuRowItem1 is the one
     * stored as toolbarMenuPanelRowItem.
     */
    public FragmentProfileNavigationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuPanelRowView finalMenuRowItem
        , MenuPanelRowView finalMenuRowItem1
        , FragmentContainerView fragmentContainer
        , LinearLayout linearLayout
        , MenuPanelRowView logoutMenuItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finalMenuRowItem = finalMenuRowItem;
        this.toolbarMenuPanelRowItem = finalMenuRowItem1;
        this.logoutMenuItem = logoutMenuItem;
    }
    /** Inflates fragment_profile_navigation_menu (the profile menu) through the app's data-binder mapper. */
    public static FragmentProfileNavigationMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The last argument passes no DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_profile_navigation_menu, parent, attachToParent, null);
    }

    /**
     * Assigned in a static block, so it is not a compile-time constant and cannot be used as a
     * switch case label.
     */
    public static final int PLACEHOLDER_ID;
    static {
        PLACEHOLDER_ID = 0;
    }
}
