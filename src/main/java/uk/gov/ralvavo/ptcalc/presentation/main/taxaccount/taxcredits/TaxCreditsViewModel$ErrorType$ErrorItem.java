package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import uk.gov.ralvavo.ptcalc.R;

/**
 * What a recoverable error card of the tax credits summary says, and whether the renewal button stays beside it: the
 * summary's server error leaves the renewals reachable; with no network nothing is.
 */
public enum TaxCreditsViewModel$ErrorType$ErrorItem {
    TAX_CREDITS_UNKNOWN_ERROR(R.string.tax_credits_error_unknown_title, R.string.tax_credits_error_unknown_text, false),
    TAX_CREDITS_RECOVERABLE_ERROR(R.string.tax_credits_error_recoverable_title, R.string.tax_credits_error_recoverable_text, true);

    public final int titleRes;
    public final int bodyRes;
    public final boolean renewalButtonVisible;

    TaxCreditsViewModel$ErrorType$ErrorItem(int titleRes, int bodyRes, boolean renewalButtonVisible) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.renewalButtonVisible = renewalButtonVisible;
    }
}
