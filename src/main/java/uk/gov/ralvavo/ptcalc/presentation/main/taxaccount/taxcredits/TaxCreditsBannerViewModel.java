/*
 * Holds the banner's LiveData; banner and mutableBanner are one object, so observers of either see
 * every value set.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TaxCreditsBannerViewModel extends ViewModel {

    public final MutableLiveData mutableBanner = new MutableLiveData();
    public final MutableLiveData banner = mutableBanner;

}
