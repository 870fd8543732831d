package app.contact;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.account.model.IxraDex;
import app.account.model.User;
import app.analytics6.AnalyticsClient;
import app.data.ScreenStateViewModel;
import app.events2.OneShot;
import app.tracking.AnalyticsTracker;
import app.util.DateUtils;
import features.SelectedFeatures;

import java.util.Objects;

import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState;

/**
 * destinations and externalLinkStream are aliases of the two mutable holders, one object each, so
 * reads see the same emissions.
 */
public final class ContactViewModel extends ViewModel {
    public final ContactDependencies analytics;
    public final G_2 destinationState;
    public final G_2 destinations;
    public final G_2 externalLinkStream;
    public final G_2 externalLinks;
    public final boolean signedOut;
    public final SelectedFeatures settings;
    public final G_2 uiState;

    public ContactViewModel(boolean signedOut, ScreenStateViewModel screenStateViewModel, SelectedFeatures selectedFeatures, ContactDependencies contactDependencies) {
        IxraDex ixraDex;
        IxraDexState ixraDexState;
        this.signedOut = signedOut;
        this.settings = selectedFeatures;
        this.analytics = contactDependencies;
        this.uiState = new G_2();
        this.destinationState = new G_2();
        this.destinations = this.destinationState;
        this.externalLinks = new G_2();
        this.externalLinkStream = this.externalLinks;
        // A missing user or help-to-save record counts as not enrolled.
        User user = (User) screenStateViewModel.state;
        if (user != null && (ixraDex = user.ixraDex) != null) {
            ixraDexState = ixraDex.state;
        } else {
            ixraDexState = null;
        }
        // Signed-out users get this flag set regardless of enrolment state.
        boolean signedOutOrEnrolled = signedOut || ixraDexState == IxraDexState.ENROLLED;
        // The third flag is the inverse of signedOut.
        this.uiState.g(new Amount(signedOut, signedOutOrEnrolled, !signedOut));
    }

    /**
     * Tracks a tap if the destination has a label, then emits exactly one one-shot event: a parsed
     * URL for external links, otherwise the destination itself.
     */
    public final void onDestinationClicked(AnalyticsTracker destination) {
        String label;
        ContactDependencies contactDependencies = this.analytics;
        if (destination instanceof OnlineServicesHelpdeskLink) {
            label = "signing in";
        } else if (destination instanceof IncomeTaxLink) {
            label = "income tax";
        } else {
            // Check order matters only for readability; unlisted types such as the child benefit
            // or other-taxes destinations give null and are not tracked, yet still navigate.
            label = (destination instanceof SelfAssessmentLink || (destination instanceof SelfAssessmentHelpFragment)) ? "self assessment" : (destination instanceof TaxCreditsEnquiriesLink || (destination instanceof TaxCreditsDestination)) ? "tax credits" : destination instanceof ContactHmrcLink ? "other taxes" : destination instanceof ExtraSupportLink ? "extra support" : ((destination instanceof IxraDexDeepLink) || (destination instanceof IxraDexLink)) ? "help to save" : ((destination instanceof FeedbackLink) || Objects.equals(destination, SelectServiceFragment.INSTANCE)) ? "feedback" : null;
        }
        if (label != null) {
            String screenName = this.signedOut ? "contact signed out" : "contact";
            AnalyticsClient analyticsClient = contactDependencies.analyticsClient;
            AnalyticsTracker.sendTapEvent(analyticsClient, screenName, "tap", label);
            // Audit logging is skipped when signed out and for in-app destinations.
            if ((destination instanceof ExternalLink) && !this.signedOut) {
                DateUtils.logLinkEvent$default(contactDependencies.auditClient, "AppToWeb", label, null, 4);
            }
        }
        // ExternalLink must be tested before ContactDestination; a type that is neither emits
        // nothing.
        if (destination instanceof ExternalLink) {
            this.externalLinks.g(new OneShot(DateUtils.parseUrl(((ExternalLink) destination).url)));
        } else if (destination instanceof ContactDestination) {
            this.destinationState.g(new OneShot(destination));
        }
    }
}
