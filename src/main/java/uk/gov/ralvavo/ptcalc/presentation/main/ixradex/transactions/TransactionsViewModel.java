package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.ScreenStateViewModel;

import app.accounts.ErrorState;
import savings.TransactionsAnalytics;

import app.storage.AuthSupportView;

import text.TextResource;

import app.analytics.GtmScreenTracker;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsCommand;
import uk.gov.ralvavo.ptcalc.common.R;

import util.Preconditions;

/**
 * Holds the error and transaction channels for the Help to Save transactions screen and starts
 * loading on creation.
 */
public final class TransactionsViewModel extends ViewModel {

    public final ScreenStateViewModel screenStateView;
    public final TransactionsAnalytics compatClient;
    public final AuthSupportView authSupportView;
    public final G_2 errorState;
    public final G_2 errorStateMutable;
    public final TransactionsCommand transactionsCommand;
    public final G_2 transactions;
    public final G_2 transactionsMutable;

    public TransactionsViewModel(ScreenStateViewModel screenStateView, AuthSupportView authSupportView, TransactionsAnalytics analyticsTracker, TransactionsCommand transactionsCommand) {
        this.screenStateView = screenStateView;
        this.authSupportView = authSupportView;
        this.compatClient = analyticsTracker;
        this.transactionsCommand = transactionsCommand;
        // Each public channel is the same object as its mutable twin, so writes through the
        // mutable field are what observers see.
        G_2 channel = new G_2();
        this.errorStateMutable = channel;
        this.errorState = channel;
        G_2 channel2 = new G_2();
        this.transactionsMutable = channel2;
        this.transactions = channel2;
        // Loading starts in the constructor, so every new instance fetches once; the job is
        // cancelled with the view model scope.
        Preconditions.launch(ViewModelKt.getViewModelScope(this), null, null, new TransactionsViewModel$1(this, null), 3);
    }

    public final void showServiceUnavailable() {
        ((GtmScreenTracker) this.compatClient.analyticsClient).setScreenName("hts transactions error");
        // Screen name is set before the error is posted, so analytics shows the error screen even
        // if nothing observes the channel.
        this.errorStateMutable.g(new ErrorState(new TextResource(R.string.transactions_service_unavailable, null, 6), new TextResource(R.string.transactions_service_unavailable_description, null, 6)));
    }
}
