package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

/**
 * Holds the banner for the tax credits screen; banner is the same object as mutableBanner, so both
 * names reach one holder.
 */
public final class TaxCreditsBannerViewModel extends ViewModel {

    public final G_2 mutableBanner = new G_2();
    public final G_2 banner = mutableBanner;

}
