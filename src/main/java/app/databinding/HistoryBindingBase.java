/*
 * Base binding for a history screen's views: an icon card, a RecyclerView list, a NestedScrollView
 * and an included error binding, all stored as final fields. It declares one local field to
 * ViewDataBinding, which the subclass uses for the included error binding's change events.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public abstract class HistoryBindingBase extends androidx.databinding.ViewDataBinding
{
    public static final int fieldCount = 0;
    public final IconButtonCardView iconCard;
    public final RecyclerView incomeTaxHistoryList;
    public final NestedScrollView incomeTaxHistoryContentScrollView;
    public final AbstractPayeErrorBinding errorLayout;
    
    public HistoryBindingBase(final Object o, final View view, final IconButtonCardView iconCard, final RecyclerView recyclerView, final NestedScrollView scrollView, final AbstractPayeErrorBinding viewModel) {
        super(o, view, 1);
        this.iconCard = iconCard;
        this.incomeTaxHistoryList = recyclerView;
        this.incomeTaxHistoryContentScrollView = scrollView;
        this.errorLayout = viewModel;
    }
}
