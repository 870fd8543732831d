/*
 * Observable, serializable model of the renewal-received screen: its texts, plus flags for whether
 * the button, hint and link show.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.ViewModel;

public class RenewalReceivedScreenViewModel extends BaseObservable implements Serializable, ViewModel {

    public String title;

    public String message;

    public String buttonText;
    public String subtitle;

    public String footer;

    /**
     * Each show flag is independent of its text, and nothing here ties showButton to buttonText
     * being set.
     */
    public boolean showButton;
    public String hint;

    public boolean showHint;
    public String linkText;

    public boolean showLink;

    /** The renewal's reference, which the summary's audit carries where it is known. */
    public String renewalReferenceNumber;
}
