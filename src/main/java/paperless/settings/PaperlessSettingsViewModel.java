package paperless.settings;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.data.ScreenStateViewModel;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand;

/**
 * View model for paperless settings; each channel is exposed twice through aliases of one
 * instance.
 */
public final class PaperlessSettingsViewModel extends ViewModel {
    public final PaperlessOptOutCommand paperlessService;
    public final ScreenStateViewModel user;
    public final PaperlessSettingsAnalytics analytics;
    public final G_2 state;
    public final G_2 stateView;
    public final G_2 dialogs = new G_2();
    /**
     * The view alias points at the same instance, so posts through dialogs are seen through
     * dialogsView.
     */
    public final G_2 dialogsView = dialogs;
    public final G_2 events = new G_2();
    public final G_2 eventsView = events;
    public final G_2 errors = new G_2();
    public final G_2 errorsView = errors;
    public final G_2 navigation = new G_2();
    public final G_2 navigationView = navigation;

    public PaperlessSettingsViewModel(PaperlessOptOutCommand paperlessOptOutCommand, ScreenStateViewModel screenStateViewModel, PaperlessSettingsAnalytics paperlessSettingsAnalytics) {
        this.paperlessService = paperlessOptOutCommand;
        this.user = screenStateViewModel;
        this.analytics = paperlessSettingsAnalytics;
        G_2 liveData = new G_2();
        this.state = liveData;
        // The state alias is set in the constructor, while the other channels are created in field
        // initialisers.
        this.stateView = liveData;
    }
}
