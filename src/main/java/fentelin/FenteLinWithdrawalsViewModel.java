package fentelin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.model.IxraDex;
import app.account.model.User;
import app.help.di.AnalyticsReporter;
import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.Collections;

/**
 * mutableState and state are the same LiveData instance, so a value posted through one is seen by
 * observers of the other.
 */
public final class FenteLinWithdrawalsViewModel extends ViewModel {
    public final AnalyticsReporter navigator;
    public final SsoSessionCommand sessionStore;
    public final MutableLiveData<UiEvent<String>> mutableState;
    public IxraDex paymentsState;
    public final MutableLiveData<UiEvent<String>> state;

    public FenteLinWithdrawalsViewModel(ScreenStateViewModel screenState, AnalyticsReporter navigator, SsoSessionCommand sessionStore) {
        this.navigator = navigator;
        this.sessionStore = sessionStore;
        MutableLiveData liveData = new MutableLiveData();
        this.mutableState = liveData;
        this.state = liveData;
        User user = (User) screenState.state;
        // With no user state at construction, paymentsState stays null. It is read once here and
        // is not refreshed later.
        if (user != null) {
            this.paymentsState = user.ixraDex;
        }
    }

    /** The page shown: its screen name and audit event, as the other savings help pages'. */
    public final void trackScreen() {
        navigator.reportEvent("hts help withdrawals", "hts help withdrawals");
        navigator.auditClient.logEventWithDetails(Collections.emptyMap(), "IxraDex", "helpWithdrawalsShown");
    }

    /**
     * The withdraw money link: the tap logged, then the account's home page (where money is taken out) in the user's web
     * session, else the page itself, handed to the screen to open in the browser. Without the user's savings links
     * nothing opens.
     */
    public final void onWithdrawMoneyClicked() {
        navigator.eventAnalyticsClient.logButtonTap("hts help withdrawals", "withdraw money", null);
        IxraDex links = paymentsState;
        if (links == null || links.accountHomeUrl == null) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FenteLinWithdrawMoneyKt.withdrawMoney(this, links.accountHomeUrl, continuation));
    }
}
