package uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank;

import imageoptions.Options;

import bindingsupport.BindingBase;

import support.AnalyticsTracker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import callbacks.UnaryCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.EmptyList;

import lazyinit.LazyHolder;

import imageloader.ImageLoaderBuilder;
import imageloader.ComponentRegistry;
import imageloader.BuilderLambda;
import imageloader.IndexLambda;

import imagemappers.DefaultMapper;

import app.databinding.AbstractImageTextBinding;

import app.clipboard.ImageLoadingService;

import app.banks.BankItemViewHolder;

import app.account.model.Bank;

import app.api.config.DebouncedClickListener;

import imagerequests.DefaultRequestOptions;
import imagerequests.ImageRequestBuilder;

import imagetargets.ImageViewTarget;

import coil.RealImageLoader;

import util.Preconditions;

import uk.gov.ralvavo.ptcalc.R$drawable;
import uk.gov.ralvavo.ptcalc.R$layout;

/**
 * Adapter showing banks with icon and name; a click passes the chosen bank to onBankSelected.
 */
public final class BankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so the list shows nothing until banks are added to it.
     */
    public final ArrayList banks;
    public final UnaryCallback onBankSelected;
    public final ImageLoadingService viewModel;

    public BankListAdapter(ImageLoadingService service, UnaryCallback function1) {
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
        BankItemViewHolder bankItemViewHolder = (BankItemViewHolder) viewHolder;
        Bank bank = (Bank) this.banks.get(i);
        UnaryCallback function1 = this.onBankSelected;
        AbstractImageTextBinding abstractImageTextBinding = bankItemViewHolder.binding;
        ShapeableImageView icon = abstractImageTextBinding.icon;
        int bankIconRes = R$drawable.ic_bank;
        String iconUrl = bank.iconUrl;
        // Builds an image loader that shows the bank icon as placeholder, error and fallback image.
        Context context = icon.getContext();
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetcherFactories = new ArrayList<>();
        ArrayList decoderFactories = new ArrayList<>();
        decoderFactories.add(new DefaultMapper());
        List interceptorList = AnalyticsTracker.toList(interceptors);
        List mapperList = AnalyticsTracker.toList(mappers);
        List keyerList = AnalyticsTracker.toList(keyers);
        List fetcherFactoryList = AnalyticsTracker.toList(fetcherFactories);
        List decoderFactoryList = AnalyticsTracker.toList(decoderFactories);
        builder.components = new ComponentRegistry(interceptorList, mapperList, keyerList, fetcherFactoryList, decoderFactoryList);
        Context builderContext = builder.context;
        Drawable errorDrawable = Preconditions.getDrawable(builderContext, bankIconRes);
        // Each drawable is mutated so changing its state on one image does not affect other users
        // of the same resource.
        builder.defaults = DefaultRequestOptions.copy(builder.defaults, null, errorDrawable.mutate(), null, 31743);
        Drawable fallbackDrawable = Preconditions.getDrawable(builderContext, bankIconRes);
        builder.defaults = DefaultRequestOptions.copy(builder.defaults, null, null, fallbackDrawable.mutate(), 30719);
        Drawable placeholderDrawable = Preconditions.getDrawable(builderContext, bankIconRes);
        DefaultRequestOptions defaults = builder.defaults = DefaultRequestOptions.copy(builder.defaults, placeholderDrawable.mutate(), null, null, 32255);
        LazyHolder memoryCache = LazyKt.lazy(new BuilderLambda(builder, 0));
        LazyHolder diskCache = LazyKt.lazy(new BuilderLambda(builder, 1));
        LazyHolder callFactory = LazyKt.lazy(new IndexLambda(0));
        ComponentRegistry components = builder.components;
        // Fallback to empty registries if no components were set; here they were always set just
        // above.
        if (components == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            components = new ComponentRegistry(emptyList, emptyList, emptyList, emptyList, emptyList);
        }
        Options options = builder.options;
        Context loaderContext = builder.context;
        RealImageLoader imageLoader = new RealImageLoader(loaderContext, defaults, memoryCache, diskCache, callFactory, components, options);
        Context iconContext = icon.getContext();
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(iconContext);
        requestBuilder.data = iconUrl;
        requestBuilder.target = new ImageViewTarget(icon);
        // Clearing the resolved values makes the request work out lifecycle, size and scale again
        // for this target.
        requestBuilder.resolvedLifecycle = null;
        requestBuilder.resolvedSizeResolver = null;
        requestBuilder.resolvedScale = null;
        imageLoader.enqueue(requestBuilder.build());
        abstractImageTextBinding.label.setText(bank.name);
        View view = abstractImageTextBinding.root;
        // The debounced listener keeps a quick double tap from selecting the bank twice.
        view.setOnClickListener(new DebouncedClickListener(new ChooseYourBankViewHolder$bind$1(function1, bank)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        AbstractImageTextBinding inflate = (AbstractImageTextBinding) BindingBase.inflateInternal(from, R$layout.layout_bank, viewGroup, false, null);
        // Passes the image loading service to each view holder.
        return new BankItemViewHolder(inflate, this.viewModel);
    }
}
