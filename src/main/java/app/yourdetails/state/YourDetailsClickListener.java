/*
 * One click handler serves four behaviours of the details fragment, picked by the action code
 * fixed at construction. Each click fetches the fragment's view model at that moment. The
 * NINO-screen path logs to three analytics channels and then posts a navigation event. The refresh
 * path navigates directly and logs nothing. Both copy paths act only when the current UI state is
 * a Success with a non-null value: they copy it to the clipboard, log to all three channels and
 * then emit copiedEvent.
 */
package app.yourdetails.state;

import android.view.View;

import app.clipboard.ClipboardCopier;
import app.events2.OneShot;
import navigation.NavigationUtils;
import tracking.AnalyticsTracker;
import app.util.CompatHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsViewModel;


public final class YourDetailsClickListener implements View.OnClickListener {
  // Selects the handler: 0 opens the NINO screen, 1 refreshes, 2 copies the UTR, otherwise copies the NINO.
  public final int action;
  public final YourDetailsFragment fragment;

  public YourDetailsClickListener(YourDetailsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Unit.INSTANCE is the payload that the copy paths emit on copiedEvent.
    Unit unit = Unit.INSTANCE;
    switch (this.action) {
      case 0: {
        YourDetailsViewModel viewModel = this.fragment.getViewModel();
        YourDetailsDependencies dependencies = viewModel.dependencies;
        AnalyticsTracker.trackEvent(dependencies.analyticsClient, "your details", "tap", "go to national insurance number screen");
        // The audit parameters are a single-entry insertion-ordered map naming the screen.
        LinkedHashMap auditParams = MapsKt.linkedMapOf(new Pair<>("screenName", "yourDetails"));
        dependencies.auditClient.logAudit(auditParams, "YourDetails", "goToNationalInsuranceNumberScreenButtonSelected");
        Map eventParams = MapsKt.mapOf(new Pair<>("app_section", "your details"),
            new Pair<>("screen_name", "your details"),
            new Pair<>("button_name", "go to national insurance number screen"),
            new Pair<>("button_text", "View National Insurance details"));
        dependencies.eventAnalyticsClient.logEvent("tap", eventParams);
        // Unlike action 1, this path leaves the NavController alone and hands the destination,
        // wrapped in OneShot, to the view model's navigationEvents.
        viewModel.navigationEvents.setValue(new OneShot(YourDetailsViewModel.Destination.NINO_SCREEN));
        return;
      }
      case 1:
        // Navigates through the fragment's NavController with no arguments and no navigation
        // options.
        NavigationUtils.findNavController(this.fragment).navigate(R$id.action_yourDetailsFragment_refresh, null, null);
        return;
      case 2: {
        YourDetailsViewModel viewModel = this.fragment.getViewModel();
        // The state is read at click time. Any value other than a Success, including null, makes
        // the click do nothing.
        Object state = viewModel.uiState.getValue();
        Success success;
        if (state instanceof Success) {
          success = (Success) state;
        } else {
          success = null;
        }
        if (success != null) {
          String utr = success.utr;
          // A Success with no UTR also ends the click silently, with no copy and no logging.
          if (utr != null) {
            ((ClipboardCopier) viewModel.clipboard).copy(null, utr, true);
            YourDetailsDependencies dependencies = viewModel.dependencies;
            AnalyticsTracker.trackEvent(dependencies.analyticsClient, "your details", "copy", "utr");
            Map eventParams = MapsKt.mapOf(new Pair<>("app_section", "your details"),
                new Pair<>("screen_name", "your details"), new Pair<>("button_name", "copy utr"),
                new Pair<>("button_text", "Copy"));
            dependencies.eventAnalyticsClient.logEvent("copy", eventParams);
            LinkedHashMap auditParams = MapsKt.linkedMapOf(new Pair<>("screenName", "yourDetails"));
            dependencies.auditClient.logAudit(auditParams, "YourDetails", "copyUtr");
            // Emitted only after the copy and all three log calls have run.
            CompatHelpers.emit(unit, viewModel.copiedEvent);
          }
        }
        return;
      }
      // Handles 3 and any other unlisted code. It mirrors case 2 but copies the NINO and logs with
      // "nino" labels.
      default: {
        YourDetailsViewModel viewModel = this.fragment.getViewModel();
        Object state = viewModel.uiState.getValue();
        Success success;
        if (state instanceof Success) {
          success = (Success) state;
        } else {
          success = null;
        }
        if (success != null) {
          String nino = success.nationalInsuranceNumber;
          // A Success with no NINO ends the click without copying or logging.
          if (nino != null) {
            ((ClipboardCopier) viewModel.clipboard).copy(null, nino, true);
            YourDetailsDependencies dependencies = viewModel.dependencies;
            AnalyticsTracker.trackEvent(dependencies.analyticsClient, "your details", "copy", "nino");
            Map eventParams = MapsKt.mapOf(new Pair<>("app_section", "your details"),
                new Pair<>("screen_name", "your details"), new Pair<>("button_name", "copy nino"),
                new Pair<>("button_text", "Copy"));
            dependencies.eventAnalyticsClient.logEvent("copy", eventParams);
            LinkedHashMap auditParams = MapsKt.linkedMapOf(new Pair<>("screenName", "yourDetails"));
            dependencies.auditClient.logAudit(auditParams, "YourDetails", "copyNino");
            CompatHelpers.emit(unit, viewModel.copiedEvent);
          }
        }
        return;
      }
    }
  }
}
