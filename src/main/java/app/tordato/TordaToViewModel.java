/*
 * Main screen view model that holds its collaborators and five LiveData channels, each exposed
 * under a mutable name and a public name for the same instance. Building it marks onboarding as
 * seen through the onboarding repository. navigate publishes a destination, wrapped in OneShot, on
 * the destination channel.
 */
package app.tordato;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;
import repository.AccountRepository;
import repository.SavingsUpdateRepository;
import repository.SavingsUpdateOnboardingRepository;
import app.storage.IxraDexReminderSettings;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToViewModel$Destination;

public final class TordaToViewModel extends ViewModel {
    public final AnalyticsClients interactor;
    public final MutableLiveData<OneShot> mutableDestination;
    public final MutableLiveData<OneShot> destination;
    public final MutableLiveData<ScreenModel> mutableError;
    public final MutableLiveData<ScreenModel> error;
    public final MutableLiveData<BadgeState> mutableLoading;
    public final MutableLiveData<BadgeState> loading;
    public final MutableLiveData<Object> mutableNavigation;
    public final MutableLiveData<Object> navigation;
    public final MutableLiveData<Boolean> mutableScreen;
    public final MutableLiveData<Boolean> screen;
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
        // The channels are raw MutableLiveData assigned to typed fields, so nothing here checks
        // element types. error carries ScreenModel, loading carries BadgeState, screen carries
        // Boolean and navigation carries Object.
        MutableLiveData eventChannel = new MutableLiveData();
        this.mutableScreen = eventChannel;
        this.screen = eventChannel;
        MutableLiveData eventChannel2 = new MutableLiveData();
        this.mutableError = eventChannel2;
        this.error = eventChannel2;
        MutableLiveData eventChannel3 = new MutableLiveData();
        this.mutableLoading = eventChannel3;
        this.loading = eventChannel3;
        MutableLiveData eventChannel4 = new MutableLiveData();
        this.mutableNavigation = eventChannel4;
        this.navigation = eventChannel4;
        MutableLiveData eventChannel5 = new MutableLiveData();
        this.mutableDestination = eventChannel5;
        this.destination = eventChannel5;
        // This call runs on every construction, including each time a factory builds the view
        // model. The repository is used only here and is not kept as a field.
        tordaToOnboardingRepository.markOnboardingSeen();
    }

    /**
     * Under LiveData's rules, setValue must be called on the main thread. Each call wraps the
     * destination in a new OneShot before publishing it.
     */
    public final void navigate(TordaToViewModel$Destination tordaToViewModel$Destination) {
        this.mutableDestination.setValue(new OneShot(tordaToViewModel$Destination));
    }
}
