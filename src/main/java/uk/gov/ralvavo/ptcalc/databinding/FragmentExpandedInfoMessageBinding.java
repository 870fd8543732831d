/*
 * Holds typed references to the expanded info message's container, title and body text views,
 * filled once through the constructor, and inflates its layout.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpandedInfoMessageBinding extends ViewDataBinding {

    public static final int emptyIndex = 0;

    public final LinearLayout container;
    public final TextView bodyText;
    public final TextView titleText;

    /**
     * Arguments arrive as container, title, body while the fields are declared container, body,
     * title; each is stored by name, so the order difference has no effect.
     */
    public FragmentExpandedInfoMessageBinding(final Object DataBindingComponent, final android.view.View view, final int n, final android.widget.LinearLayout container, final android.widget.TextView titleText, final android.widget.TextView bodyText) {
        super(DataBindingComponent, view, n);
        this.container = container;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /** The expanded message's layout inflated through the app's data-binder mapper. */
    public static FragmentExpandedInfoMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component; with attachToRoot false the returned root is not
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_expanded_info_message, root, attachToRoot, null);
    }
}
