/*
 * Declares the typed binding for the upcoming tax-credits payments screen. The constructor accepts
 * seven views from the subclass but keeps only the payments card and the included
 * special-circumstance binding as fields. The view model is held in mViewModel for the subclass's
 * executeBindings to read.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentsViewModel;

public abstract class FragmentTaxCreditsUpcomingPaymentsBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView paymentsCard;

    public TaxCreditsPaymentsViewModel mViewModel;

    /**
     * The nested binding for the special-circumstance message layout; the subclass feeds it the
     * model's message and runs its passes.
     */
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsSpecialCircumstanceMessageBinding specialCircumstanceBinding;

    public FragmentTaxCreditsUpcomingPaymentsBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView paymentsCard
        , androidx.recyclerview.widget.RecyclerView paymentsList
        , uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsSpecialCircumstanceMessageBinding specialCircumstanceBinding
        , android.widget.LinearLayout specialCircumstanceLayout
        , androidx.fragment.app.FragmentContainerView statusFrame
        , uk.gov.ralvavo.components.atom.button.SecondaryButton updateAccountAction
        , com.google.android.material.card.MaterialCardView updateAccountCard
    ) {
        super(bindingComponent, root, localFieldCount);
        this.paymentsCard = paymentsCard;
        this.specialCircumstanceBinding = specialCircumstanceBinding;
    }
}
