/*
 * Adapts a list of items to a RecyclerView, choosing a layout for each item by its class and
 * leaving the binding of data to subclasses. The constructor copies each view type's layout id
 * into layoutIds in list order, so a view type number is an index into both viewTypes and
 * layoutIds. getItemViewType finds that index, createBinding inflates the matching layout, and
 * onBindViewHolder passes the holder's binding to bindItem. setItems replaces the whole list and
 * refreshes every row.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class SimpleBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter {
	public List                                   items;
	public List<SimpleBindingAdapter$ViewType>    viewTypes;
	public final List<Integer> layoutIds;

	public SimpleBindingAdapter( List<SimpleBindingAdapter$ViewType> viewTypes) {
		super();

		layoutIds = new ArrayList<>();
		for (SimpleBindingAdapter$ViewType viewType : viewTypes) {
			layoutIds.add(viewType.layoutId);
		}

		this.viewTypes = viewTypes;
		items = new ArrayList<>();
	}

	public abstract void bindItem(ViewDataBinding binding, int position);

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		Object item = items.get(position);

		for (int i = 0; i < viewTypes.size(); i++) {
			// Classes are matched with equals, so subclasses of a registered class do not match.
			// An unmatched item falls back to type 0, the first layout.
			if (viewTypes.get(i).itemClass.equals(item.getClass())) {
				return i;
			}
		}

		return 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		@SuppressWarnings("unchecked") BindingViewHolder<ViewDataBinding> holder = (BindingViewHolder<ViewDataBinding>)viewHolder;
		bindItem(holder.binding, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewDataBinding binding = createBinding(parent, viewType);
		return new BindingViewHolder<>( binding);
	}

	public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		return DataBindingUtil.inflate(inflater, layoutIds.get(viewType), parent, false);
	}

	public void setItems(List items) {
		this.items = Objects.requireNonNull(items);
		notifyDataSetChanged();
	}
}
