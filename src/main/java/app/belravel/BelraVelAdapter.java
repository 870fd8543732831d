/*
 * Feeds a RecyclerView with one header followed by one card per element of items. Position 0 is
 * the header (view type 1). It is inflated from the header layout with a click listener on its
 * reply button. Every later position binds the row at position minus one into a card holder.
 * Nothing at all shows until items is assigned, and showInitialTitle is read at bind time, so
 * changing it affects cards bound afterwards.
 */
package app.belravel;

import app.ui.click.ViewClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BelraVelHeaderBinding;
import app.databinding.PrimaryCardRowsBinding;

import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.text.BonusOptions;
import app.text.TextResource;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString;

public final class BelraVelAdapter extends RecyclerView.Adapter {
    /**
     * Kept as a public final field; onCreateViewHolder passes the adapter itself, not this
     * function, to the header's click dispatcher.
     */
    public final Function1 onOptionClicked;
    /**
     * Null until assigned, and while null the list shows nothing, not even the header. Elements
     * are cast to BelraVelRow when bound.
     */
    public List items;
    /**
     * Chooses which row field becomes the card title; it starts true, so formId is used until it
     * is changed.
     */
    public boolean showInitialTitle;

    public BelraVelAdapter(Function1 onOptionClicked) {
        this.onOptionClicked = onOptionClicked;
        this.showInitialTitle = true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // One extra slot for the header: 3 rows give a count of 4, an empty list gives 1 (header
        // only), and null gives 0.
        List list = this.items;
        return list != null ? list.size() + 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Only position 0 gets type 1 (header); every other position is type 0 (card), and
        // onCreateViewHolder branches on exactly these values.
        return i == 0 ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The header uses the base holder class, so it passes through without binding; only
        // BelraVelItemViewHolder instances are filled in.
        BelraVelViewHolder belraVelViewHolder = (BelraVelViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(belraVelViewHolder, "holder");
        if (belraVelViewHolder instanceof BelraVelItemViewHolder) {
            BelraVelItemViewHolder belraVelItemViewHolder = (BelraVelItemViewHolder) belraVelViewHolder;
            List list = this.items;
            // items is expected non-null here: with null items getItemCount returns 0, so no card
            // position is bound.
            Intrinsics.checkNotNull(list);
            // Shift by one for the header: position 1 binds items[0], and position 4 binds
            // items[3].
            BelraVelRow belraVelRow = (BelraVelRow) list.get(i - 1);
            boolean z = this.showInitialTitle;
            Intrinsics.checkNotNullParameter(belraVelRow, "state");
            PrimaryCardRowsBinding primaryCardRowsBinding = belraVelItemViewHolder.binding;
            // The form's English name (formId) unless Welsh content is on, then its Welsh name (title).
            primaryCardRowsBinding.card.setTitle(z ? belraVelRow.formId : belraVelRow.title);
            // The reference string goes into row four as-is, including null.
            String str = belraVelRow.reference;
            primaryCardRowsBinding.rowFour.setText3(str);
            Calendar calendar = belraVelRow.startDate;
            // With no date, row three shows no date (a recycled view showed the previous row's).
            if (calendar != null) {
                int i2 = uk.gov.ralvavo.ptcalc.common.R.string.placeholder_formatted_string;
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                // The date is wrapped with a full-day, short-month, year format. The format is
                // only applied when toText resolves it against the card's context.
                TextResource textResource = new TextResource(i2, time, new BonusOptions(FormattedString.DateFormat.FULL_DAY_SHORT_MONTH_YEAR, false, 2));
                View view = primaryCardRowsBinding.getRoot();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                primaryCardRowsBinding.rowThree.setText3(textResource.toText(context));
            } else {
                primaryCardRowsBinding.rowThree.setText3(null);
            }
            MultiColumnRowView multiColumnRowView = primaryCardRowsBinding.rowOne;
            // Rows one and two hold string resource ids from the row and resolve them through the
            // view's own context.
            multiColumnRowView.setText3(multiColumnRowView.getContext().getString(belraVelRow.formTypeRes));
            MultiColumnRowView multiColumnRowView2 = primaryCardRowsBinding.rowTwo;
            multiColumnRowView2.setText3(multiColumnRowView2.getContext().getString(belraVelRow.statusRes));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 is the header type that getItemViewType returns for position 0.
        if (i == 1) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            BelraVelHeaderBinding belraVelHeaderBinding = (BelraVelHeaderBinding) DataBindingUtil.inflate(from, R.layout.layout_form_tracker_header, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(belraVelHeaderBinding, "inflate(...)");
            View replyButton = belraVelHeaderBinding.checkExpectedReplyButton;
            // Only the header's reply button gets a listener in this adapter; card views get none
            // here.
            replyButton.setOnClickListener(new ViewClickDispatcher(7, this, replyButton));
            View view = belraVelHeaderBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            // Returns the plain base holder, which onBindViewHolder skips.
            return new BelraVelViewHolder(view);
        }
        // Any type other than 1 falls through to a card holder that keeps its binding for
        // onBindViewHolder.
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        PrimaryCardRowsBinding primaryCardRowsBinding = (PrimaryCardRowsBinding) DataBindingUtil.inflate(from2, R.layout.layout_form_tracker_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(primaryCardRowsBinding, "inflate(...)");
        return new BelraVelItemViewHolder(primaryCardRowsBinding);
    }
}
