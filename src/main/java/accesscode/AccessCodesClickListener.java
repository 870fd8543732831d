/*
 * Handles taps on the access-codes screen buttons, chosen by a fixed buttonId. Id 0 opens the
 * getManageGovGatewayIdUrl link and logs the tap to two analytics clients. Id 1 posts the ABOUT
 * destination through the list ViewModel's navigation LiveData, and any other id runs the
 * ViewModel's help action.
 */
package accesscode;

import android.view.View;

import app.analytics6.TapEventUrl;
import app.analytics6.TapEventUrlSso;
import app.events2.OneShot;
import links.UrlNavigation;

import uk.gov.ralvavo.ptcalc.common.domain.StatusUrls;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesFragment;
import accesscode.AccessCodesListViewModel.Destination;

public final class AccessCodesClickListener implements View.OnClickListener {
    public final int buttonId;
    public final AccessCodesFragment fragment;

    public AccessCodesClickListener(AccessCodesFragment accessCodesFragment, int i) {
        this.buttonId = i;
        this.fragment = accessCodesFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.buttonId) {
            case 0:
                AccessCodesFragment codesFragment = this.fragment;
                AccessCodesListViewModel loadingCodesViewModel = codesFragment.getViewModel();
                // The status URLs may not be loaded yet; with no URL the tap opens nothing and
                // logs nothing.
                StatusUrls statusUrls = (StatusUrls) loadingCodesViewModel.statusUrlsRepository.statusUrls;
                String manageGovGatewayIdUrl = statusUrls == null ? null : statusUrls.getManageGovGatewayIdUrl();
                if (manageGovGatewayIdUrl != null) {
                    // The link is opened before the analytics are recorded, and both happen only
                    // when a URL exists.
                    UrlNavigation.openUrl(manageGovGatewayIdUrl, loadingCodesViewModel.openUrlMutable);
                    AccessCodesAnalytics accessCodesAnalytics = loadingCodesViewModel.analytics;
                    accessCodesAnalytics.linkAnalyticsClient.logLinkTap("howYouGetAccessCodes", "accessCodes", "access codes", new TapEventUrlSso(manageGovGatewayIdUrl, false));
                    accessCodesAnalytics.eventAnalyticsClient.trackLinkTap("how you get access codes", "access codes", "access codes", new TapEventUrl(manageGovGatewayIdUrl, false));
                    return;
                }
                return;
            case 1:
                AccessCodesFragment codesFragment2 = this.fragment;
                codesFragment2.getViewModel().navigationMutable.setValue(new OneShot(Destination.ABOUT));
                return;
            default:
                AccessCodesFragment codesFragment3 = this.fragment;
                // onHelpClicked also logs analytics before it posts the HELP destination.
                codesFragment3.getViewModel().onHelpClicked();
                return;
        }
    }
}
