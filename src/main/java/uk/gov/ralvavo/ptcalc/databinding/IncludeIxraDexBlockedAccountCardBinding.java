/*
 * Declares the abstract binding for the blocked-account card. It exposes a SecondaryButton and a
 * StatusCardView, and holds a nullable IxraDexAccountStateViewModel that the subclass binds.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;

public abstract class IncludeIxraDexBlockedAccountCardBinding extends ViewDataBinding {
    @NonNull
    public final SecondaryButton secondaryButton;
    @NonNull
    public final StatusCardView statusCard;
    // variables
    @Nullable
    public IxraDexAccountStateViewModel mViewModel;

    /**
     * Both views come from the subclass in the order button, then status card.
     */
    public IncludeIxraDexBlockedAccountCardBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , SecondaryButton secondaryButton
                    , StatusCardView statusCard
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = secondaryButton;
        this.statusCard = statusCard;
    }

    /**
     * Implementations must store the model and trigger a rebind so the card reflects its blocked
     * state.
     */
    public abstract void setViewModel(@Nullable IxraDexAccountStateViewModel viewModel);
}
