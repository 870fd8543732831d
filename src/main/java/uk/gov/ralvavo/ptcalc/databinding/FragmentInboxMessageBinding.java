/*
 * Gives typed access to an ExtendedBrowser body, a relative layout and a status view from the
 * fragment_inbox_message layout, and inflates that layout through inflateInternal with no
 * DataBindingComponent.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentInboxMessageBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser body;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final uk.gov.ralvavo.components.molecule.status.StatusView statusView;

    /**
     * Parameters arrive in the order status view, body, root layout, while the fields are assigned
     * body first; each field gets the parameter of the same name.
     */
    public FragmentInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.gov.ralvavo.components.molecule.status.StatusView statusView
        , uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser body
        , android.widget.RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
    }

    @NonNull
    public static FragmentInboxMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox_message, root, attachToRoot, null);
    }
}
