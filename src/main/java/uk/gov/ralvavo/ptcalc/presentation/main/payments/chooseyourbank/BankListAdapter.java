/*
 * Shows a list of banks in a RecyclerView: each row displays the bank's name and its icon loaded
 * from iconUrl, and a tap hands that bank to the callback given at construction. Rows are inflated
 * from the bank layout through data binding and held in BankItemViewHolder together with the image
 * loading service. The list starts empty and getItemCount reads it directly, so whoever fills
 * banks must notify the adapter for rows to appear.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import coil.ImageLoader;
import coil.request.ImageRequest;

import app.databinding.AbstractImageTextBinding;

import app.clipboard.ImageLoadingService;

import app.banks.BankItemViewHolder;

import app.account.model.Bank;

import app.api.config.DebouncedClickListener;

import uk.gov.ralvavo.ptcalc.R;

public final class BankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Bank> banks;
    public final Function1<? super Bank, Unit> onBankSelected;
    public final ImageLoadingService viewModel;

    public BankListAdapter(ImageLoadingService service, Function1<? super Bank, Unit> function1) {
        this.viewModel = service;
        this.onBankSelected = function1;
        this.banks = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.banks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates BankItemViewHolder.
        BankItemViewHolder bankItemViewHolder = (BankItemViewHolder) viewHolder;
        Bank bank = this.banks.get(i);
        Function1<? super Bank, Unit> function1 = this.onBankSelected;
        AbstractImageTextBinding abstractImageTextBinding = bankItemViewHolder.binding;
        ShapeableImageView icon = abstractImageTextBinding.image;
        int bankIconRes = R.drawable.ic_bank;
        String iconUrl = bank.iconUrl;
        // Builds an image loader that shows the bank icon as placeholder, error and fallback image.
        Context context = icon.getContext();
        // Each slot gets its own mutated copy, so changing one drawable's state leaves the others
        // and the shared resource untouched.
        Drawable errorDrawable = ContextCompat.getDrawable(context, bankIconRes).mutate();
        Drawable fallbackDrawable = ContextCompat.getDrawable(context, bankIconRes).mutate();
        Drawable placeholderDrawable = ContextCompat.getDrawable(context, bankIconRes).mutate();
        ImageLoader imageLoader = new ImageLoader.Builder(context).error(errorDrawable).fallback(fallbackDrawable)
                .placeholder(placeholderDrawable).build();
        // Coil shows the placeholder while loading, the error image if the load fails, and the
        // fallback if iconUrl is null.
        imageLoader.enqueue(new ImageRequest.Builder(icon.getContext()).data(iconUrl).target(icon).build());
        abstractImageTextBinding.label.setText(bank.name);
        View view = abstractImageTextBinding.getRoot();
        // Each bind sets a fresh listener from this row's bank, replacing the one left by the bank
        // the recycled row showed before.
        view.setOnClickListener(new DebouncedClickListener(new BankClickListener(function1, bank)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // False because RecyclerView attaches the row itself.
        AbstractImageTextBinding inflate = (AbstractImageTextBinding) DataBindingUtil.inflate(from, R.layout.layout_bank, viewGroup, false);
        return new BankItemViewHolder(inflate, this.viewModel);
    }
}
