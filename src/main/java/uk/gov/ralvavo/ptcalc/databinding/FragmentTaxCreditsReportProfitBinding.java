/*
 * Declares the typed binding for the report-profit screen, holding the primary button, the card
 * view and the warning view that the subclass resolves from the layout; it has no variables.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaxCreditsReportProfitBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton;

    public final com.google.android.material.card.MaterialCardView cardView;

    public final uk.gov.ralvavo.components.molecule.warning.WarningView warningView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The three views are fixed here once, in the order the subclass passes them from its slot
     * array.
     */
    public FragmentTaxCreditsReportProfitBinding(Object bindingComponent, View root, int localFieldCount
        , uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton
        , com.google.android.material.card.MaterialCardView cardView
        , uk.gov.ralvavo.components.molecule.warning.WarningView warningView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.cardView = cardView;
        this.warningView = warningView;
    }
}
