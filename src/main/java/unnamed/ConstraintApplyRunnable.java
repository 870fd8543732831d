package unnamed;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.TaxCreditsRenewalDetailsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.TaxCreditsRenewalDetailsPresenter;

/**
 * R8's runnable for the renewal details' queued steps, chosen by kind (written from its caller,
 * TaxCreditsRenewalDetailsFragment): 12 a new details model, 13 one restored with the screen; either way the presenter's
 * model goes to the screen.
 */
public final class ConstraintApplyRunnable implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public ConstraintApplyRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
            case 13:
                ((TaxCreditsRenewalDetailsFragment) second).onAttached(((TaxCreditsRenewalDetailsPresenter) first).getViewModel());
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
