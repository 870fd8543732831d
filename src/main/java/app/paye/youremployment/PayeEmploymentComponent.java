package app.paye.youremployment;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment.PayeYourEmploymentFragment;

/**
 * What the fragment component does for the PAYE your-employment screen: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface PayeEmploymentComponent {
    void injectPayeYourEmploymentFragment(PayeYourEmploymentFragment fragment);
}
