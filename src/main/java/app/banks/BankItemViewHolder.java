/*
 * RecyclerView holder for a bank row; it keeps the row's binding, whose root becomes the item
 * view, and an ImageLoadingService.
 */
package app.banks;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractImageTextBinding;
import app.clipboard.ImageLoadingService;

import kotlin.jvm.internal.Intrinsics;

public final class BankItemViewHolder extends RecyclerView.ViewHolder {

    public final AbstractImageTextBinding binding;
    public final ImageLoadingService imageLoadingService;

    public BankItemViewHolder(AbstractImageTextBinding binding, ImageLoadingService imageLoadingService) {
        // A null binding fails here with NullPointerException, before the service's null check
        // runs.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(imageLoadingService, "imageLoadingService");
        this.binding = binding;
        this.imageLoadingService = imageLoadingService;
    }
}
