package app.tordato;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;
import repository.AccountRepository;
import repository.SavingsUpdateRepository;
import repository.SavingsUpdateOnboardingRepository;
import app.storage.IxraDexReminderSettings;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToViewModel$Destination;

/**
 * Each mutable/read-only pair shares one instance. Callers should observe the read-only field and
 * write through the mutable one.
 */
public final class TordaToViewModel extends ViewModel {
    public final AnalyticsClients interactor;
    public final G_2 mutableDestination;
    public final G_2 destination;
    public final G_2 mutableError;
    public final G_2 error;
    public final G_2 mutableLoading;
    public final G_2 loading;
    public final G_2 mutableNavigation;
    public final G_2 navigation;
    public final G_2 mutableScreen;
    public final G_2 screen;
    public final AccountRepository accountRepository;
    public final TordaToCommand tordaToCommand;
    public final SavingsUpdateRepository tordaToRepository;
    public final IxraDexReminderSettings reminderPreferenceRepository;
    public final SavingsTimeSource viewModelTransformer;

    public TordaToViewModel(AnalyticsClients analyticsClients, TordaToCommand tordaToCommand, SavingsUpdateRepository tordaToRepository, SavingsTimeSource savingsTimeSource, IxraDexReminderSettings ixraDexReminderSettings, AccountRepository accountRepository, SavingsUpdateOnboardingRepository tordaToOnboardingRepository) {
        this.interactor = analyticsClients;
        this.tordaToCommand = tordaToCommand;
        this.tordaToRepository = tordaToRepository;
        this.viewModelTransformer = savingsTimeSource;
        this.reminderPreferenceRepository = ixraDexReminderSettings;
        this.accountRepository = accountRepository;
        G_2 eventChannel = new G_2();
        this.mutableScreen = eventChannel;
        this.screen = eventChannel;
        G_2 eventChannel2 = new G_2();
        this.mutableError = eventChannel2;
        this.error = eventChannel2;
        G_2 eventChannel3 = new G_2();
        this.mutableLoading = eventChannel3;
        this.loading = eventChannel3;
        G_2 eventChannel4 = new G_2();
        this.mutableNavigation = eventChannel4;
        this.navigation = eventChannel4;
        G_2 eventChannel5 = new G_2();
        this.mutableDestination = eventChannel5;
        this.destination = eventChannel5;
        // Creating this view model marks onboarding as seen, so merely reaching this screen
        // counts, even before any data loads.
        tordaToOnboardingRepository.markOnboardingSeen();
    }

    public final void navigate(TordaToViewModel$Destination tordaToViewModel$Destination) {
        // The destination is wrapped in OneShot so that an observer which re-subscribes does not
        // act on it again.
        this.mutableDestination.g(new OneShot(tordaToViewModel$Destination));
    }
}
