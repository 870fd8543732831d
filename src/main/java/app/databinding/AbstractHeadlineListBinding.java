/*
 * Exposes the views of the breakdown layout as final fields and offers a static inflate that
 * builds the generated binding for that layout. Two fields, contentBinding and headerBinding, are
 * bindings of included layouts rather than plain views. Callers inflate through inflate, then
 * reach the headline cards, list, container and warning through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public abstract class AbstractHeadlineListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final HeadlineCardView headlineCard;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final HeadlineCardView secondHeadlineCard;
    public final TextView titleText;
    public final LinearLayout container;
    public final AbstractLatestPaymentsCardBinding contentBinding;
    public final ErrorContentBindingBase headerBinding;
    public final WarningView warningView;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractHeadlineListBinding(Object obj, View view, HeadlineCardView headlineCardView, TextView textView, AbstractLatestPaymentsCardBinding abstractLatestPaymentsCardBinding, RecyclerView recyclerView2, NestedScrollView nestedScrollView, HeadlineCardView headlineCardView2, LinearLayout linearLayout, ErrorContentBindingBase abstractPayeErrorBinding, WarningView warningView2) {
        // The third argument is the local field count that the androidx base class uses to size
        // its observer slots. Here it is 2.
        super(obj, view, 2);
        this.headlineCard = headlineCardView;
        this.titleText = textView;
        this.contentBinding = abstractLatestPaymentsCardBinding;
        this.recyclerView = recyclerView2;
        this.scrollView = nestedScrollView;
        this.secondHeadlineCard = headlineCardView2;
        this.container = linearLayout;
        this.headerBinding = abstractPayeErrorBinding;
        this.warningView = warningView2;
    }

    /** Inflates fragment_view_breakdown (the Self Assessment breakdown) through the app's data-binder mapper. */
    public static AbstractHeadlineListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Null as the last argument means no custom binding component. The result is cast to this
        // type, so a layout bound to another class would fail here with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_view_breakdown, root, attachToRoot, null);
    }
}
