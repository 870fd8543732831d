package banks;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.ChooseYourBankFragment;

/**
 * What the fragment component does for ChooseYourBankFragment: sets its injected fields (Hilt's generated injector for
 * the fragment).
 */
public interface ChooseYourBankComponent {
    void injectChooseYourBankFragment(ChooseYourBankFragment fragment);
}
