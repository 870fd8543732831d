package fentelin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.HelpToSave;
import app.account.model.User;
import app.help.di.AnalyticsReporter;
import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

/**
 * mutableState and state are the same LiveData instance, so a value posted through one is seen by
 * observers of the other.
 */
public final class FenteLinWithdrawalsViewModel extends ViewModel {
    public final AnalyticsReporter navigator;
    public final SsoSessionCommand sessionStore;
    public final MutableLiveData mutableState;
    public HelpToSave paymentsState;
    public final MutableLiveData state;

    public FenteLinWithdrawalsViewModel(ScreenStateViewModel screenState, AnalyticsReporter navigator, SsoSessionCommand sessionStore) {
        this.navigator = navigator;
        this.sessionStore = sessionStore;
        MutableLiveData liveData = new MutableLiveData();
        this.mutableState = liveData;
        this.state = liveData;
        User user = (User) screenState.userState;
        // With no user state at construction, paymentsState stays null. It is read once here and
        // is not refreshed later.
        if (user != null) {
            this.paymentsState = user.ixraDex;
        }
    }
}
