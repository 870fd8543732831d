package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help;

import accountdata.AccountRepository;

import accountmodel.HelpToSave;
import accountmodel.HelpToSaveAccount;
import app.account.model.User;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.events2.OneShot;

import app.help.di.AnalyticsReporter;

import localisation.LocalisationPreferences;

import app.data.PageFlowHolder;
import app.data.ScreenStateViewModel;

import support.Preconditions;

import textresource.BonusOptions;
import textresource.TextResource;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

/**
 * Decides on creation where the help screen goes: login, shuttered screen, end-of-account message,
 * or a background load.
 */
public final class FenteLinViewModel extends ViewModel {

    public final AccountRepository sessionState;
    public final FetchIxraDexAccountCommand accountService;
    public final AnalyticsReporter analyticsContext;
    public final LocalisationPreferences dispatcher;

    public final G_2 mutableDestination = new G_2();
    public final G_2 destination = mutableDestination;

    public final G_2 mutableLoading = new G_2();
    public final G_2 loading = mutableLoading;

    public final G_2 mutableError = new G_2();
    public final G_2 error = mutableError;

    public final G_2 mutableAccountEnd = new G_2();
    public final G_2 accountEnd = mutableAccountEnd;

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

        // Any of the four help links stays null when the startup URLs were not loaded, so
        // consumers must handle null.
        StartupUrls startupUrls = (StartupUrls) urlsViewModel.urls;
        this.digitalAssistantUrl = startupUrls != null ? startupUrls.getHtsDigitalAssistantUrl() : null;
        this.digitalAssistantUrlCy = startupUrls != null ? startupUrls.getHtsDigitalAssistantUrlCy() : null;
        this.generalEnquiriesUrl = startupUrls != null ? startupUrls.getHtsGeneralEnquiriesUrl() : null;
        this.generalEnquiriesUrlCy = startupUrls != null ? startupUrls.getHtsGeneralEnquiriesUrlCy() : null;

        // No user in state means no session, so the user is sent to login before any account data
        // is read.
        User user = (User) userViewModel.state;
        if (user != null) {
            final HelpToSaveAccount account = (HelpToSaveAccount) sessionState.account;
            HelpToSave ixraDex = user.ixraDex;
            // Shuttered service or a reported user error sends the user to the shuttered screen
            if (ixraDex.shuttered && ixraDex.shuttering != null ||
                    ixraDex.userError != null && ixraDex.userError.length() != 0
            ) {
                mutableDestination.h(new OneShot(FenteLinViewModel$Destination.SHUTTERED));
            } else if (account != null) {
                mutableError.g(new TextResource(
                        R.string.hts_help_end_of_account_actions,
                        account.effectiveEndDate(),
                        new BonusOptions(null, true, 1)
                ));
            } else {
                // Loading is flagged before the coroutine starts so the screen shows progress from
                // the first frame.
                mutableLoading.g(new OneShot(true));
                Preconditions.launch(ViewModelKt.getViewModelScope(this), null, null, new FenteLinViewModel$loadIxraDex$1(this, null), 3);
            }
        } else {
            mutableDestination.h(new OneShot(FenteLinViewModel$Destination.LOGIN));
        }
    }
}
