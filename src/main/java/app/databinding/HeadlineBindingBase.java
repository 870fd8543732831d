/*
 * Base binding for a layout with a HeadlineCardView and a TextView, kept as final fields; it
 * declares no observable fields to ViewDataBinding, and inflate returns the binding the mapper
 * builds for that layout, typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public abstract class HeadlineBindingBase extends ViewDataBinding
{
    public static final int fieldCount = 0;
    public final HeadlineCardView headlineCard;
    public final TextView textView;
    
    public HeadlineBindingBase(final View view, final TextView textView, final Object o, final HeadlineCardView headlineCard) {
        // The text view is taken before the binding component o, unlike the other bases here, so
        // callers must keep this argument order.
        super(o, view, 0);
        this.headlineCard = headlineCard;
        this.textView = textView;
    }

    /** Inflates layout_transaction_header, bound through the app's data-binder mapper. */
    public static HeadlineBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_transaction_header, root, attachToRoot, null);
    }
}
