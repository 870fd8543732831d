package app.analytics3;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed.HtsClosedMoreInfoCancelPaymentsFragment;

/**
 * What the fragment component does for the closed account's cancel payments page: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface GeneratedActivityComponent {
    void injectHtsClosedMoreInfoCancelPaymentsFragment(HtsClosedMoreInfoCancelPaymentsFragment fragment);
}
