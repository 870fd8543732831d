/*
 * RecyclerView holder for a result summary row, keeping its binding and the screen listener used
 * for its click handling.
 */
package app.paye.youremployment;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResultSummaryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerViewHolder extends RecyclerView.ViewHolder {
    public final ResultSummaryBinding binding;
    public final ScreenViewListener clickListeners;
    /**
     * Static, so the single value is shared by all instances and set apart from any holder.
     */
    public static final int viewType = 0;

    public ListenerViewHolder(ResultSummaryBinding binding, ScreenViewListener adapterClickListeners) {
        // A null binding fails on getRoot() here, before the listener is checked.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(adapterClickListeners, "adapterClickListeners");

        this.binding = binding;
        clickListeners = adapterClickListeners;
    }
}
