/*
 * Turns taps on contact-screen destinations into analytics events and navigation events. The
 * constructor sets the initial screen flags from signedOut and the user's IxraDex state.
 * onDestinationClicked picks an analytics label for the tapped object and logs it when one exists.
 * It then emits a parsed Uri for an external link, or the object itself for an in-app destination.
 */
package app.contact;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.model.IxraDex;
import app.account.model.User;
import app.analytics6.AnalyticsClient;
import app.data.ScreenStateViewModel;
import app.events2.OneShot;
import app.tracking.AnalyticsTracker;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

import java.util.Objects;

import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState;

public final class ContactViewModel extends ViewModel {
    public final ContactDependencies analytics;
    public final MutableLiveData<OneShot> destinationState;
    public final MutableLiveData<OneShot> destinations;
    public final MutableLiveData<OneShot> externalLinkStream;
    public final MutableLiveData<OneShot> externalLinks;
    public final boolean signedOut;
    public final FeatureRepository settings;
    public final MutableLiveData<Amount> uiState;

    public ContactViewModel(boolean signedOut, ScreenStateViewModel screenStateViewModel, FeatureRepository selectedFeatures, ContactDependencies contactDependencies) {
        IxraDex ixraDex;
        IxraDexState ixraDexState;
        this.signedOut = signedOut;
        this.settings = selectedFeatures;
        this.analytics = contactDependencies;
        this.uiState = new MutableLiveData<>();
        this.destinationState = new MutableLiveData();
        // Both names point to one LiveData, so observers of either see the same events; the same
        // holds for the two link streams.
        this.destinations = this.destinationState;
        this.externalLinks = new MutableLiveData();
        this.externalLinkStream = this.externalLinks;
        User user = (User) screenStateViewModel.state;
        if (user != null && (ixraDex = user.ixraDex) != null) {
            ixraDexState = ixraDex.state;
        } else {
            ixraDexState = null;
        }
        // The state is null when there is no User or IxraDex. With signedOut false and state
        // ENROLLED the screen starts as Amount(false, true, true); with no user it starts as
        // Amount(false, false, true).
        boolean signedOutOrEnrolled = signedOut || ixraDexState == IxraDexState.ENROLLED;
        this.uiState.setValue(new Amount(signedOut, signedOutOrEnrolled, !signedOut));
    }

    public final void onDestinationClicked(AnalyticsTracker destination) {
        String label;
        ContactDependencies contactDependencies = this.analytics;
        if (destination instanceof OnlineServicesHelpdeskLink) {
            label = "signing in";
        } else if (destination instanceof IncomeTaxLink) {
            label = "income tax";
        } else {
            // Checks run in order and the first match wins; anything unlisted, such as
            // IncomeTaxDestination or TalviTecLink, gets null and is not logged.
            label = (destination instanceof SelfAssessmentLink || (destination instanceof SelfAssessmentHelpFragment)) ? "self assessment" : (destination instanceof TaxCreditsEnquiriesLink || (destination instanceof TaxCreditsDestination)) ? "tax credits" : destination instanceof ContactHmrcLink ? "other taxes" : destination instanceof ExtraSupportLink ? "extra support" : ((destination instanceof IxraDexDeepLink) || (destination instanceof IxraDexLink)) ? "help to save" : ((destination instanceof FeedbackLink) || Objects.equals(destination, SelectServiceFragment.INSTANCE)) ? "feedback" : null;
        }
        if (label != null) {
            String screenName = this.signedOut ? "contact signed out" : "contact";
            AnalyticsClient analyticsClient = contactDependencies.analyticsClient;
            analyticsClient.logAction(screenName, "tap", label);
            // The audit tap goes out only for external links while signed in; the action log above
            // is sent in both modes.
            if ((destination instanceof ExternalLink) && !this.signedOut) {
                contactDependencies.auditClient.logScreenTap("AppToWeb", label, null);
            }
        }
        // Runs whether or not a label was found: external links emit their parsed url, other
        // ContactDestination objects emit themselves, and anything else emits nothing.
        if (destination instanceof ExternalLink) {
            this.externalLinks.setValue(new OneShot(Uri.parse(((ExternalLink) destination).url)));
        } else if (destination instanceof ContactDestination) {
            this.destinationState.setValue(new OneShot(destination));
        }
    }
}
