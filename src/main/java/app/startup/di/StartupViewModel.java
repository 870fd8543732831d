/*
 * Holds startup screen state: the two analytics loggers, the PageFlowHolder whose state flow
 * carries the startup URLs, and the localisation preferences. It exposes three LiveData channels,
 * each one MutableLiveData reachable through two fields. onCallNumberClicked reports the tap to
 * both loggers and posts the helpline text on the second channel.
 */
package app.startup.di;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.PageFlowHolder;
import app.events2.OneShot;
import app.text.TextValue;

import kotlinx.coroutines.flow.StateFlow;

import localisation.LocalisationPreferences;

import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

public final class StartupViewModel extends ViewModel {
    public final AnalyticsClients analyticsClients;
    public final PageFlowHolder firebaseClient;
    public final LocalisationPreferences localisationClient;
    public final MutableLiveData primaryLiveData;
    public final MutableLiveData<OneShot> primaryData;
    public final MutableLiveData secondaryLiveData;
    public final MutableLiveData<OneShot> secondaryData;
    public final MutableLiveData tertiaryLiveData;
    public final MutableLiveData<OneShot> tertiaryData;

    public StartupViewModel(AnalyticsClients analyticsClients, PageFlowHolder firebaseClient, LocalisationPreferences localisationClient) {
        this.analyticsClients = analyticsClients;
        this.firebaseClient = firebaseClient;
        this.localisationClient = localisationClient;
        this.primaryLiveData = new MutableLiveData();
        // primaryData is the same object as primaryLiveData, not a copy, so a value set through
        // either is seen by observers of both. The same holds for the other two pairs.
        this.primaryData = this.primaryLiveData;
        this.secondaryLiveData = new MutableLiveData();
        this.secondaryData = this.secondaryLiveData;
        this.tertiaryLiveData = new MutableLiveData();
        this.tertiaryData = this.tertiaryLiveData;
    }

    /** The startup URLs as last loaded (null before the startup call), under the name the screen reads. */
    public final StateFlow<StartupUrls> getStartupUrlsHolder() {
        return firebaseClient.stateWriter;
    }

    /**
     * The help button: logs the tap to both clients and posts the helpline number once for the screen to dial
     * (R8's ScreenClickListener case 2).
     */
    public final void onCallNumberClicked() {
        analyticsClients.firebaseClient.logTapUrl("call debt management", "simple assessment unable to pay", null);
        analyticsClients.splunkClient.logScreenTap("callDebtManagement", "pelriZoUnableToPay", null);
        // setValue must be called on the main thread, and it replaces any earlier value on the
        // second channel.
        secondaryLiveData.setValue(new OneShot(new TextValue(null, uk.gov.ralvavo.ptcalc.R.string.simple_assessment_unable_to_pay_number, 1)));
    }
}
