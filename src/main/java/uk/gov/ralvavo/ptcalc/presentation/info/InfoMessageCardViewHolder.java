/*
 * Holds one information-message card for a RecyclerView, together with its click handler and an
 * enabled flag, all fixed at construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.info;

import androidx.recyclerview.widget.RecyclerView;

import handlers.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;

public final class InfoMessageCardViewHolder extends RecyclerView.ViewHolder {

    public final InformationMessageCardView cardView;
    public final ClickHandler clickListener;
    public final boolean enabled;

    public InfoMessageCardViewHolder(InformationMessageCardView cardView, ClickHandler onClickListener, boolean enabled) {
        // RecyclerView.ViewHolder rejects a null item view, so cardView is checked there; only the
        // click handler is checked explicitly here.
        super(cardView);
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.cardView = cardView;
        this.clickListener = onClickListener;
        this.enabled = enabled;
    }
}
