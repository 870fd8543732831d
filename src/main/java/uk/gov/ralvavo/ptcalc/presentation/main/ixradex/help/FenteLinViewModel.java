/*
 * Decides, as the help screen's view model is built, where the screen must go or what it must
 * show, and exposes each result as LiveData that the fragment observes. The constructor reads the
 * startup URLs and the user from the state of two injected holders. With no user it posts the
 * login destination. A shuttered service or a user error posts the shuttered destination, and an
 * account already held by the repository sets the account-end title. Otherwise it raises the
 * loading flag and hands off to FenteLinViewModelLoadKt.loadIxraDex in a coroutine. Later button
 * taps push one-shot destinations through the same destination LiveData.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help;

import repository.AccountRepository;

import app.account.model.IxraDex;
import app.account.model.IxraDexAccount;
import app.account.model.User;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.events2.OneShot;

import app.help.di.AnalyticsReporter;

import localisation.LocalisationPreferences;

import app.data.PageFlowHolder;
import app.data.ScreenStateViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.text.BonusOptions;
import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

public final class FenteLinViewModel extends ViewModel {

    public final AccountRepository sessionState;
    public final FetchIxraDexAccountCommand accountService;
    public final AnalyticsReporter analyticsContext;
    public final LocalisationPreferences dispatcher;

    /**
     * Each public field below is assigned its mutable twin, so both names refer to one LiveData
     * object and a write through either is seen by observers of both.
     */
    public final MutableLiveData<OneShot> mutableDestination = new MutableLiveData<>();
    public final MutableLiveData<OneShot> destination = mutableDestination;

    public final MutableLiveData<OneShot> mutableLoading = new MutableLiveData<>();
    public final MutableLiveData<OneShot> loading = mutableLoading;

    public final MutableLiveData<TextResource> mutableAccountEndTitle = new MutableLiveData<>();
    public final MutableLiveData<TextResource> accountEndTitle = mutableAccountEndTitle;

    public final MutableLiveData mutableAccountEnd = new MutableLiveData();
    public final MutableLiveData accountEnd = mutableAccountEnd;

    /** The address the help menu's links open in the browser (once each). */
    public final MutableLiveData<OneShot> mutableBrowserUrl = new MutableLiveData<>();
    public final MutableLiveData<OneShot> browserUrl = mutableBrowserUrl;

    /**
     * These four stay null when the URL holder's state is null at construction time, and nothing
     * in this class assigns them again later.
     */
    public final String digitalAssistantUrl;
    public final String digitalAssistantUrlCy;
    public final String generalEnquiriesUrl;
    public final String generalEnquiriesUrlCy;

    public FenteLinViewModel(
            ScreenStateViewModel userViewModel,
            AccountRepository sessionState,
            FetchIxraDexAccountCommand accountService,
            AnalyticsReporter analyticsContext,
            PageFlowHolder urlsViewModel,
            LocalisationPreferences dispatcher
    ) {
        this.sessionState = sessionState;
        this.accountService = accountService;
        this.analyticsContext = analyticsContext;
        this.dispatcher = dispatcher;

        // A null state passes the cast and leaves all four URLs null; a state of any other type
        // throws ClassCastException here.
        StartupUrls startupUrls = (StartupUrls) urlsViewModel.state;
        this.digitalAssistantUrl = startupUrls != null ? startupUrls.getHtsDigitalAssistantUrl() : null;
        this.digitalAssistantUrlCy = startupUrls != null ? startupUrls.getHtsDigitalAssistantUrlCy() : null;
        this.generalEnquiriesUrl = startupUrls != null ? startupUrls.getHtsGeneralEnquiriesUrl() : null;
        this.generalEnquiriesUrlCy = startupUrls != null ? startupUrls.getHtsGeneralEnquiriesUrlCy() : null;

        User user = (User) userViewModel.state;
        if (user != null) {
            // The account is read once, and only the branch chosen below uses it; a later change
            // in the repository does not re-run this decision.
            final IxraDexAccount account = sessionState.getAccount();
            IxraDex ixraDex = user.ixraDex;
            // Shuttered service or a reported user error sends the user to the shuttered screen
            if (ixraDex.isShuttered && ixraDex.shuttering != null ||
                    ixraDex.userError != null && ixraDex.userError.length() != 0
            ) {
                // postValue hands the value to the main thread for later delivery, unlike the
                // setValue calls in the other branches, so this destination arrives after the
                // constructor has returned.
                mutableDestination.postValue(new OneShot(Destination.SHUTTERED));
            } else if (account != null) {
                // In this branch no loading is started, because the account the title needs is
                // already in hand.
                mutableAccountEndTitle.setValue(new TextResource(
                        R.string.hts_help_end_of_account_actions,
                        account.effectiveEndDate(),
                        new BonusOptions(null, true, 1)
                ));
            } else {
                // Only this branch raises the loading flag, and nothing in this class lowers it
                // again.
                mutableLoading.setValue(new OneShot(true));
                // The coroutine runs in viewModelScope, so clearing the view model cancels it; the
                // lambda passes this view model and the continuation on to loadIxraDex.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FenteLinViewModelLoadKt.loadIxraDex(this, continuation));
            }
        } else {
            mutableDestination.postValue(new OneShot(Destination.LOGIN));
        }
    }

    /** The help on how much to pay in: its calculator button opens the savings calculator (once). */
    public final void onCalcButtonClick() {
        // setValue must be called on the main thread, and a click handler runs there; each tap
        // sends a new OneShot, so a second tap navigates again.
        mutableDestination.setValue(new OneShot(Destination.SAVINGS_CALCULATOR));
    }

    /** Where the help screens go: the shuttered screen by its navigation action, the login screen through the activity. */
    public enum Destination {
        SHUTTERED(R.id.action_global_ixraDexShutteredFragment),
        LOGIN(null),
        SAVINGS_CALCULATOR(R.id.action_fenteLinPaymentAmountFragment_to_customerSavingsCalculatorFragment);

        /**
         * The id is a boxed Integer so that LOGIN can hold null, and LOGIN is the only constant
         * here that does.
         */
        public final Integer navigationId;

        Destination(Integer navigationId) {
            this.navigationId = navigationId;
        }
    }
}
