/*
 * Abstract holder for a menu screen of four MenuPanelRowView rows. It has a static inflate helper
 * that calls inflateInternal with this layout and a null binding component.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentCommunicationNavigationMenuBinding extends ViewDataBinding {
    /**
     * Constant 0, set in the static block below.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final MenuPanelRowView firstRow;

    @NonNull
    public final MenuPanelRowView fourthRow;

    @NonNull
    public final MenuPanelRowView secondRow;

    @NonNull
    public final MenuPanelRowView thirdRow;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The rows arrive in first, second, third, fourth order and each is stored in the field of the
     * same name; the container and linear layout are passed in but not kept.
     */
    public FragmentCommunicationNavigationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView2, LinearLayout linearLayout2, MenuPanelRowView firstRow, MenuPanelRowView secondRow, MenuPanelRowView thirdRow, MenuPanelRowView fourthRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.fourthRow = fourthRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

    /** Inflates fragment_communication_navigation_menu (the communication menu) through the app's data-binder mapper. */
    @NonNull
    public static FragmentCommunicationNavigationMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communication_navigation_menu, root, attachToRoot, null);
    }
}
