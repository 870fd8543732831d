/*
 * RecyclerView holder for a headline row, keeping its binding and the screen listener that
 * PayeEmploymentClickListener casts to the employment fragment to reach its view model.
 */
package app.paye.youremployment;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeadlineBindingBase2;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {
    public final HeadlineBindingBase2 binding;
    public final ScreenViewListener clickListeners;

    public ClickableViewHolder(HeadlineBindingBase2 binding, ScreenViewListener adapterClickListeners) {
        // binding.getRoot() runs first, so a null binding fails there, before the listener's
        // check.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(adapterClickListeners, "adapterClickListeners");

        this.binding = binding;
        clickListeners = adapterClickListeners;
    }
}
