/*
 * Declares the view handles for a screen made of a scroll view, a status view and a list.
 * FragmentBelraVelBindingImpl locates those three views and hands them to the constructor, which
 * only stores them in the final fields. inflate is the entry point that builds the binding from a
 * layout.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentBelraVelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final ScrollView scrollView;

    /**
     * _localFieldCount tells the base class how many observable fields it may track. The views
     * arrive already located, so this constructor only keeps them.
     */
    public FragmentBelraVelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, StatusView statusView, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.scrollView = scrollView;
    }

    /** Inflates fragment_form_tracker through the app's data-binder mapper. */
    public static FragmentBelraVelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned root view itself; when it is true, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form_tracker, root, attachToRoot, null);
    }
}
