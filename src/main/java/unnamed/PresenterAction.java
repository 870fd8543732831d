package unnamed;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.TaxCreditsRenewalDetailsFragment;

/**
 * R8's runnable for a screen's queued step, chosen by kind (written from its caller, TaxCreditsRenewalDetailsFragment):
 * 15 the renewal details with no one signed in, which sends the user to the sign-in (the refused sign-in's screen).
 */
public final class PresenterAction implements Runnable {
    private final int kind;
    private final Object target;

    public PresenterAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((TaxCreditsRenewalDetailsFragment) target).showUnauthorizedError();
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
