package app.savings;

import android.content.DialogInterface;

import app.activity.ActivityHost;
import app.analytics.AnalyticsTracker;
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
        // ActivityHost, otherwise the cast fails.
        switch (this.actionId) {
            case 0: {
                IxraDexAccountFragment fragment = (IxraDexAccountFragment) this.target;
                IxraDexAccountViewModel viewModel = fragment.getViewModel();
                // Logs the settings choice before navigating so the event is recorded even if
                // navigation leaves the screen.
                AnalyticsTracker.trackEvent(viewModel.analytics.client, "hts", "go to settings from permissions dialog", "savings reminder");
                viewModel.navigationEvents.post(new OneShot(X7.g_2.a));
                break;
            }
            case 1: {
                IxraDexAccountFragment fragment = (IxraDexAccountFragment) this.target;
                // Abandoning only records analytics; the dialog is left to dismiss itself.
                AnalyticsTracker.trackEvent(fragment.getViewModel().analytics.client, "hts", "abandon at permissions dialog", "savings reminder");
                break;
            }
            default:
                ((ActivityHost) this.target).activity.finish();
                break;
        }
    }
}
