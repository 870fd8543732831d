/*
 * Binds a layout whose only kept view is a scroll view, and offers a static inflate that builds
 * that binding from R.layout.fragment_hts_help_payment_timings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

import android.view.View;
import android.widget.ScrollView;

public abstract class AbstractScrollViewBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final ScrollView scrollView;

    public AbstractScrollViewBinding(Object _bindingComponent, View _root, ScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
    }

    /** Inflates the savings account's payment timings help, bound through the app's data-binder mapper. */
    public static AbstractScrollViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. With attachToRoot false the view stays detached, and
        // root, which may be null, only shapes its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hts_help_payment_timings, root, attachToRoot, null);
    }
}
