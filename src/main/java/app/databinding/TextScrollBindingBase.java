/*
 * Base binding for a layout that keeps one TextView and one ScrollView as final fields, and
 * declares no observable fields to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class TextScrollBindingBase extends ViewDataBinding
{
    public static final int fieldCount = 0;
    public final ScrollView scrollView;
    public final TextView textView;
    
    /**
     * The text view is passed before the scroll view, the reverse of the field order.
     */
    public TextScrollBindingBase(final Object o, final View view, final TextView textView, final ScrollView scrollView) {
        super(o, view, 0);
        this.textView = textView;
        this.scrollView = scrollView;
    }

    /** Inflates fragment_simple_assessment_help_bill_query and binds it through the app's data-binder mapper. */
    public static TextScrollBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The caller gets whatever binding the mapper registers for this layout, typed as this
        // base.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_simple_assessment_help_bill_query, root, attachToRoot, null);
    }
}
