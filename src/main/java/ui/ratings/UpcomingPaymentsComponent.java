package ui.ratings;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming.TaxCreditsUpcomingPaymentsFragment;

/**
 * What the fragment component does for TaxCreditsUpcomingPaymentsFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface UpcomingPaymentsComponent {
    void injectTaxCreditsUpcomingPaymentsFragment(TaxCreditsUpcomingPaymentsFragment fragment);
}
