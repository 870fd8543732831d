package taxyear;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment;

/**
 * What the fragment component does for choosing a PAYE tax year: sets its injected fields (Hilt's generated injector
 * for the fragment).
 */
public interface PayeSelectTaxYearFragmentComponent {
    void injectPayeSelectTaxYearFragment(PayeSelectTaxYearFragment fragment);
}
