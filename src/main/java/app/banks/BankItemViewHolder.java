package app.banks;

import androidx.recyclerview.widget.p0_2;

import app.databinding.AbstractImageTextBinding;
import app.clipboard.ImageLoadingService;

import Y6.Intrinsics;

/**
 * RecyclerView holder for one bank row; it keeps the binding and the image loader for binding
 * rows.
 */
public final class BankItemViewHolder extends p0_2 {

    public final AbstractImageTextBinding binding;
    public final ImageLoadingService imageLoadingService;

    public BankItemViewHolder(AbstractImageTextBinding binding, ImageLoadingService imageLoadingService) {
        // The binding's root view becomes the holder's item view.
        super(binding.root);
        Intrinsics.v(imageLoadingService, "imageLoadingService");
        this.binding = binding;
        this.imageLoadingService = imageLoadingService;
    }
}
