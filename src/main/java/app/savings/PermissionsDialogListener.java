package app.savings;

import android.content.DialogInterface;

import android.app.Activity;
import app.events2.OneShot;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel;

/**
 * One listener class serves several dialog buttons; actionId determines how target is cast.
 */
public final class PermissionsDialogListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final Object target;

    public PermissionsDialogListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    // actionId selects the dialog button behaviour; target is the fragment or activity host it acts on.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Cases 0 and 1 need a IxraDexAccountFragment target and any other id needs an
        // Activity, otherwise the cast fails.
        switch (this.actionId) {
            case 0: {
                IxraDexAccountFragment fragment = (IxraDexAccountFragment) this.target;
                IxraDexAccountViewModel viewModel = fragment.getViewModel();
                // Logs the settings choice before navigating so the event is recorded even if
                // navigation leaves the screen.
                viewModel.analyticsWrapper.analyticsClient.logAction("hts", "go to settings from permissions dialog", "savings reminder");
                viewModel.destinationEvents.postValue(new OneShot(kotlin.Unit.INSTANCE));
                break;
            }
            case 1: {
                IxraDexAccountFragment fragment = (IxraDexAccountFragment) this.target;
                // Abandoning only records analytics; the dialog is left to dismiss itself.
                fragment.getViewModel().analyticsWrapper.analyticsClient.logAction("hts", "abandon at permissions dialog", "savings reminder");
                break;
            }
            default:
                ((Activity) this.target).finish();
                break;
        }
    }
}
