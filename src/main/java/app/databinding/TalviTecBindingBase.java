/*
 * Holds final references to the thirteen views of a screen: two icon-button cards, two primary
 * cards, seven secondary buttons, and a scroll layout and status view whose ids mark them as
 * shuttered. It also exposes inflate, which returns the binding built for fragment_child_benefit.
 * The base observes no fields, so it passes zero local field slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class TalviTecBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * An icon-button card despite the Button suffix in its name, as is
     * helpAndInformationIconButton.
     */
    public final uk.gov.ralvavo.components.organism.card.IconButtonCardView affectingChangesButton;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton changeBankAccountButton;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton checkIfYouCanClaimButton;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton childStayingInEducationButton;
    public final uk.gov.ralvavo.components.organism.card.IconButtonCardView helpAndInformationIconButton;
    public final uk.gov.ralvavo.components.organism.primary.PrimaryCardView howToClaimCard;
    /**
     * Filled from slot 5, whose layout id is if_you_claim_child_benefit_card; the field name
     * differs from that id.
     */
    public final uk.gov.ralvavo.components.organism.primary.PrimaryCardView ifYouClaimTalviTecCard;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton makeAClaimButton;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton paymentHistoryButton;
    public final ScrollView shutteredScrollLayout;
    public final uk.gov.ralvavo.components.molecule.status.StatusView shutteredView;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton taxChargeButton;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton viewProofButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are in alphabetical order. Many share the SecondaryButton type, so the compiler
     * cannot catch two of them given in swapped order, and the subclass's casts must follow this
     * order exactly.
     */
    public TalviTecBindingBase(Object _bindingComponent, View _root, uk.gov.ralvavo.components.organism.card.IconButtonCardView affectingChangesButton, uk.gov.ralvavo.components.atom.button.SecondaryButton changeBankAccountButton, uk.gov.ralvavo.components.atom.button.SecondaryButton checkIfYouCanClaimButton, uk.gov.ralvavo.components.atom.button.SecondaryButton childStayingInEducationButton, uk.gov.ralvavo.components.organism.card.IconButtonCardView helpAndInformationIconButton, uk.gov.ralvavo.components.organism.primary.PrimaryCardView howToClaimCard, uk.gov.ralvavo.components.organism.primary.PrimaryCardView ifYouClaimTalviTecCard, uk.gov.ralvavo.components.atom.button.SecondaryButton makeAClaimButton, uk.gov.ralvavo.components.atom.button.SecondaryButton paymentHistoryButton, ScrollView shutteredScrollLayout, uk.gov.ralvavo.components.molecule.status.StatusView shutteredView, uk.gov.ralvavo.components.atom.button.SecondaryButton taxChargeButton, uk.gov.ralvavo.components.atom.button.SecondaryButton viewProofButton) {
        // Zero local field slots, as nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.affectingChangesButton = affectingChangesButton;
        this.changeBankAccountButton = changeBankAccountButton;
        this.checkIfYouCanClaimButton = checkIfYouCanClaimButton;
        this.childStayingInEducationButton = childStayingInEducationButton;
        this.helpAndInformationIconButton = helpAndInformationIconButton;
        this.howToClaimCard = howToClaimCard;
        this.ifYouClaimTalviTecCard = ifYouClaimTalviTecCard;
        this.makeAClaimButton = makeAClaimButton;
        this.paymentHistoryButton = paymentHistoryButton;
        this.shutteredScrollLayout = shutteredScrollLayout;
        this.shutteredView = shutteredView;
        this.taxChargeButton = taxChargeButton;
        this.viewProofButton = viewProofButton;
    }

    /**
     * Inflates fragment_child_benefit (the child benefit screen) through the app's data-binder mapper.
     */
    public static TalviTecBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The null component means no binding component is used; because the generic return is
        // cast to this type, the layout must yield a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_child_benefit, parent, attachToParent, null);
    }
}
