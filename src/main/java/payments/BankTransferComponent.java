package payments;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.BankTransferFragment;

/**
 * What the fragment component does for BankTransferFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface BankTransferComponent {
    void injectBankTransferFragment(BankTransferFragment fragment);
}
