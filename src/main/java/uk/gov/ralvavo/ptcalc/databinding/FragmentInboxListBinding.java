/*
 * Gives the inbox list typed access to its recycler view, root layout, no-messages box and two
 * status views, and inflates the fragment_inbox_list layout with no DataBindingComponent.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Keeps five of the seven views as fields, named as the inbox list reads them; the icon and title reach the
 * constructor but are not stored.
 */
public abstract class FragmentInboxListBinding extends ViewDataBinding {
    /**
     * No observable fields are tracked; the subclass passes 0 and its onFieldChange returns false.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView inboxMessageListRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noMessagesContent;
    @NonNull
    public final uk.gov.ralvavo.components.molecule.status.StatusView errorStatusView;
    @NonNull
    public final uk.gov.ralvavo.components.molecule.status.StatusView noMessagesStatusView;

    public FragmentInboxListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , uk.gov.ralvavo.components.molecule.status.StatusView statusView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , uk.gov.ralvavo.components.molecule.status.StatusView noMessagesStatusView
        , androidx.constraintlayout.widget.ConstraintLayout statusBox
        , android.widget.ImageView statusBoxIcon
        , uk.gov.ralvavo.components.atom.heading.Heading5 statusBoxTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameter names: recyclerView becomes
        // inboxMessageListRecyclerView, statusBox becomes noMessagesContent and statusView becomes
        // errorStatusView, so callers must use the field names.
        this.inboxMessageListRecyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.noMessagesContent = statusBox;
        this.noMessagesStatusView = noMessagesStatusView;
        this.errorStatusView = statusView;
    }

    @NonNull
    public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox_list, root, attachToRoot, null);
    }
}
