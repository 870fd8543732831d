package emailstate;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation.EmailConfirmationFragment;

/**
 * What the fragment component does for EmailConfirmationFragment: sets its injected fields (Hilt's generated injector
 * for the fragment).
 */
public interface EmailConfirmationInjector {
    void injectEmailConfirmationFragment(EmailConfirmationFragment fragment);
}
