/*
 * Exposes the error layout's status view and message text as typed fields and inflates that layout
 * through ViewDataBinding.inflateInternal.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentErrorBinding extends ViewDataBinding {

    public final TextView messageText;
    public final StatusView statusView;

    public static final int emptyIndex = 0;

    /**
     * statusView comes before messageText in the argument list, matching slots 1 and 2 in
     * FragmentErrorBindingImpl's mapping.
     */
    public FragmentErrorBinding(final Object DataBindingComponent, final android.view.View view, final int n, final uk.gov.ralvavo.components.molecule.status.StatusView statusView, final android.widget.TextView messageText) {
        super(DataBindingComponent, view, n);
        this.statusView = statusView;
        this.messageText = messageText;
    }

    /**
     * Inflates fragment_error and binds it through the app's data-binder mapper.
     */
    public static FragmentErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null for the binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_error, root, attachToRoot, null);
    }
}
