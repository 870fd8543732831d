/*
 * Holds the paperless settings screen's services and its LiveData outputs: destination events, an
 * Integer stream, dialog-state events, shuttered states and a Unit signal. Each stream is exposed
 * twice. Every View-suffixed field is the same object as its partner, so a value set through one
 * field is seen through both.
 */
package paperless.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.ScreenStateViewModel;

import kotlin.Unit;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand;
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;

public final class PaperlessSettingsViewModel extends ViewModel {
    public final PaperlessOptOutCommand paperlessService;
    public final ScreenStateViewModel user;
    public final PaperlessSettingsAnalytics analytics;
    public final MutableLiveData<UiEvent<Destination>> state;
    public final MutableLiveData<UiEvent<Destination>> stateView;
    /**
     * Field initializers run before the constructor body, so these streams already exist while the
     * services are being assigned.
     */
    public final MutableLiveData<Integer> dialogs = new MutableLiveData<>();
    public final MutableLiveData<Integer> dialogsView = dialogs;
    public final MutableLiveData<UiEvent<DialogState>> events = new MutableLiveData<>();
    public final MutableLiveData<UiEvent<DialogState>> eventsView = events;
    public final MutableLiveData<ShutteredState> errors = new MutableLiveData<>();
    public final MutableLiveData<ShutteredState> errorsView = errors;
    public final MutableLiveData<Unit> navigation = new MutableLiveData<>();
    public final MutableLiveData<Unit> navigationView = navigation;

    public PaperlessSettingsViewModel(PaperlessOptOutCommand paperlessOptOutCommand, ScreenStateViewModel screenStateViewModel, PaperlessSettingsAnalytics paperlessSettingsAnalytics) {
        this.paperlessService = paperlessOptOutCommand;
        this.user = screenStateViewModel;
        this.analytics = paperlessSettingsAnalytics;
        // Created in the constructor, but shared between two fields in the same way as the streams
        // initialized above.
        MutableLiveData<UiEvent<Destination>> liveData = new MutableLiveData<>();
        this.state = liveData;
        this.stateView = liveData;
    }

    /**
     * Where the about screen goes (the screen's names): the logged-out error when the opt-out is refused for the session,
     * the privacy notice; a destination with an action id is navigated by it.
     */
    public enum Destination {
        /**
         * Both constants pass null, so resId is null for every Destination.
         */
        LoggedOut(null),
        PrivacyNotice(null);

        public final Integer resId;

        Destination(Integer resId) {
            this.resId = resId;
        }
    }
}
