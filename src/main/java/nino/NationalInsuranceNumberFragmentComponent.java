package nino;

import uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance.NationalInsuranceNumberFragment;

/**
 * What Hilt_NationalInsuranceNumberFragment casts the generated component to; the fragment component implements it.
 */
public interface NationalInsuranceNumberFragmentComponent {
    void injectNationalInsuranceNumberFragment(NationalInsuranceNumberFragment fragment);
}
