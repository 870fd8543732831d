/*
 * Holds a layout that has a single text view, and offers a static inflate that builds the binding
 * from the transaction footer layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int ZERO;

    public final TextView textView;

    static {
        ZERO = 0;
    }

    /**
     * Passes 0 as the local field count, so this binding observes no fields.
     */
    public SingleTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    /** Inflates layout_transaction_footer, bound through the app's data-binder mapper. */
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, and the generic return type casts the result to
        // SingleTextBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_transaction_footer, root, attachToRoot, null);
    }
}
