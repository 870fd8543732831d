package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import java.util.ArrayList;
import java.util.List;

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel;

/**
 * Screen state for the declaration overview; no setters, so changes raise no binding events.
 */
public class TaxCreditsRenewalDeclarationOverviewViewModel extends BaseViewModel {
    public boolean visible = true;
    public int cardCount;
    public String heading;
    public String subheading;
    /** Raises the overview's header card (the binding's elevation); nothing sets it in this version. */
    public boolean isAgentInvestigation;
    /**
     * The whole list is replaced by reassigning the field, since it holds cards of mixed types.
     */
    public List<BaseViewModel> items = new ArrayList<>();

    public List<TaxCreditsRenewalDeclarationIconCardViewModel> iconCards = new ArrayList<>();

}
