package withdrawalshelp;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.withdrawals.FenteLinWithdrawalsFragment;

/**
 * What the fragment component does for FenteLinWithdrawalsFragment: sets its injected fields (Hilt's generated injector
 * for the fragment; its Hilt base casts the component to this name).
 */
public interface FenteLinWithdrawalsComponent {
    void injectFenteLinWithdrawalsFragment(FenteLinWithdrawalsFragment fragment);
}
