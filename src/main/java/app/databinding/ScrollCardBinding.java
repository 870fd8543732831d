/*
 * Abstract base binding that keeps one ScrollView. Its static inflate builds the concrete form
 * through ViewDataBinding.inflateInternal with a null binding component, leaving the choice of
 * subclass to the data-binding mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollCardBinding extends ViewDataBinding {

    public static final int ZERO;

    public final ScrollView scrollView;

    static {
        ZERO = 0;
    }

    public ScrollCardBinding(Object bindingComponent, View root, ScrollView scrollView) {
        // The 0 means this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
    }

    /** Inflates fragment_simple_assessment_help_payment_not_showing and binds it through the app's data-binder mapper. */
    public static ScrollCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_simple_assessment_help_payment_not_showing, root, attachToRoot, null);
    }
}
