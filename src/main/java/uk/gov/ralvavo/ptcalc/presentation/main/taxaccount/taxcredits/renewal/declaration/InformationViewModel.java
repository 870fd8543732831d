/*
 * Data holder for one pager page: HTML text plus an optional action flag and label.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel;

public class InformationViewModel extends BaseViewModel {

    public String htmlText;

    public boolean hasAction;

    public String actionText;


    /**
     * Text-only pages leave hasAction false and actionText null.
     */
    public InformationViewModel(String text){
        this.htmlText = text;
    }

    public InformationViewModel(String text, boolean action, String actionText){
        this.htmlText = text;
        this.hasAction = action;
        this.actionText = actionText;
    }
}
