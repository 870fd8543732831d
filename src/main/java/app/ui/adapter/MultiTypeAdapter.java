/*
 * Shows a list of mixed item types in a RecyclerView by mapping each item's class to a layout
 * through a list of ViewTypeInfo entries. An entry's index in that list serves as the view type.
 * getItemViewType finds the index, onCreateViewHolder inflates the layout stored at the same
 * index, and onBindViewHolder passes the binding to the subclass's bindItem. The items list is
 * public and not final, so it can be replaced.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MultiTypeAdapter extends RecyclerView.Adapter {
    public final List layoutIds;
    public List items;
    public final List viewTypes;

    public MultiTypeAdapter(List viewTypes) {
        ArrayList arrayList = new ArrayList();
        Iterator it = viewTypes.iterator();
        while (it.hasNext()) {
            // layoutIds is filled in the same order as viewTypes, so index i in both lists
            // describes the same view type.
            arrayList.add(Integer.valueOf(((ViewTypeInfo) it.next()).layoutId));
        }
        this.layoutIds = arrayList;
        this.viewTypes = viewTypes;
        this.items = new ArrayList();
    }

    public abstract void bindItem(ViewDataBinding binding, int position);

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // The view type is the index of the first entry whose model class matches the item's class.
    @Override
    public final int getItemViewType(int position) {
        Object item = this.items.get(position);
        int size = this.viewTypes.size();
        for (int index = 0; index < size; index++) {
            // The match is exact class equality, so an instance of a subclass of modelClass does
            // not match that entry.
            if (((ViewTypeInfo) this.viewTypes.get(index)).modelClass.equals(item.getClass())) {
                return index;
            }
        }
        // An item with no matching entry falls back to view type 0, which is the first entry's
        // layout.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((BindingViewHolder) holder).binding, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an index into layoutIds. attachToParent is false because the RecyclerView
        // adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), (Integer) this.layoutIds.get(viewType), parent, false);
        return new BindingViewHolder(binding);
    }
}
