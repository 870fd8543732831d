package app.analytics3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndClickListener;

/**
 * mutableState and state are the same object, so anything posted through one is seen through the
 * other.
 */
public final class AnalyticsViewModel extends ViewModel {
    public final AnalyticsClients clients;
    public final MutableLiveData<UiEvent<String>> mutableState = new MutableLiveData<>();
    public final MutableLiveData<UiEvent<String>> state = mutableState;

    public AnalyticsViewModel(AnalyticsClients clients) {
        this.clients = clients;
    }

    /**
     * The closed account's continue saving page: its continue button posts the advice on what to do when the account
     * closes (the link the account end's page opens, FenteLinAccountEndClickListener), which the page opens once.
     */
    public final void onContinueClick() {
        mutableState.setValue(new UiEvent<>(FenteLinAccountEndClickListener.ACCOUNT_CLOSES_ADVICE));
    }
}
