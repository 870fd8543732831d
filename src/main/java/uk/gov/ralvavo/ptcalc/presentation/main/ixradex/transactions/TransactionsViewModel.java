/*
 * Holds the transactions screen state. One LiveData channel carries loaded transaction results,
 * the other carries error states, and both feed the merged state that the screen reads. The
 * constructor starts loading at once in viewModelScope. showServiceUnavailable pushes a fixed
 * error and sets the analytics screen name. navigation carries one-shot Destination requests.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.ScreenStateViewModel;

import app.accounts.AccountsState;
import app.accounts.ErrorState;
import app.events2.OneShot;

import app.storage.AuthSupportView;

import app.text.TextResource;

import app.analytics.GtmScreenTracker;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsCommand;
import uk.gov.ralvavo.ptcalc.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransactionsViewModel extends ViewModel {

    public final ScreenStateViewModel screenStateView;
    public final TransactionsAnalytics compatClient;
    public final AuthSupportView authSupportView;
    /**
     * The same object as errorStateMutable, assigned in the constructor.
     */
    public final MutableLiveData<ErrorState> errorState;
    public final MutableLiveData<ErrorState> errorStateMutable;
    public final TransactionsCommand transactionsCommand;
    /**
     * The same object as transactionsMutable, which the loading code sets.
     */
    public final MutableLiveData<AccountsState> transactions;
    public final MutableLiveData<AccountsState> transactionsMutable;
    /** What the screen shows: the latest of the two channels (loading, the list or none, an error). */
    public final MediatorLiveData<AccountsState> state = new MediatorLiveData<>();
    public final MutableLiveData<OneShot> mutableNavigation = new MutableLiveData<>();
    /**
     * The same object as mutableNavigation.
     */
    public final MutableLiveData<OneShot> navigation = mutableNavigation;

    public TransactionsViewModel(ScreenStateViewModel screenStateView, AuthSupportView authSupportView, TransactionsAnalytics analyticsTracker, TransactionsCommand transactionsCommand) {
        this.screenStateView = screenStateView;
        this.authSupportView = authSupportView;
        this.compatClient = analyticsTracker;
        this.transactionsCommand = transactionsCommand;
        MutableLiveData<ErrorState> channel = new MutableLiveData<>();
        this.errorStateMutable = channel;
        this.errorState = channel;
        MutableLiveData<AccountsState> channel2 = new MutableLiveData<>();
        this.transactionsMutable = channel2;
        this.transactions = channel2;
        // Whichever source was set last becomes state's value; for example, an error posted after
        // a list replaces the list.
        state.addSource(transactions, state::setValue);
        state.addSource(errorState, state::setValue);
        // Loading starts as soon as the view model is created and runs in viewModelScope, which is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TransactionsViewModelLoadKt.loadTransactions(this, continuation));
    }

    public final void showServiceUnavailable() {
        ((GtmScreenTracker) this.compatClient.getAnalyticsClient()).setScreenName("hts transactions error");
        // Goes through the error channel, so the screen's state switches to this error even if a
        // list was shown before.
        this.errorStateMutable.setValue(new ErrorState(new TextResource(R.string.transactions_service_unavailable, null, 6), new TextResource(R.string.transactions_service_unavailable_description, null, 6)));
    }

    /** Where the screen goes: its help by the navigation action, the login screen through the activity. */
    public enum Destination {
        HELP(R.id.action_transactionFragment_to_transactionsHelpFragment),
        LOGIN(null);

        /**
         * Null for LOGIN, which has no navigation action.
         */
        public final Integer navigationId;

        Destination(Integer navigationId) {
            this.navigationId = navigationId;
        }
    }
}
