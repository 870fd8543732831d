package eligibility2;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous.TaxCreditsDalreTraFragment;

/**
 * What the fragment component does for TaxCreditsDalreTraFragment (the tax credits previous payments): sets its
 * injected fields (Hilt's generated injector for the fragment).
 */
public interface DalreTraComponent {
    void injectTaxCreditsDalreTraFragment(TaxCreditsDalreTraFragment fragment);
}
