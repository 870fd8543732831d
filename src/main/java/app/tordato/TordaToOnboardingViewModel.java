/*
 * Onboarding view model that exposes two LiveData event channels, title and navigation, carrying
 * OneShot values. Click handlers write through the mutable fields, and observers read the public
 * ones.
 */
package app.tordato;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import cyvavia.IxraDexAnalyticsTracker;
import repository.SavingsUpdateOnboardingRepository;

public final class TordaToOnboardingViewModel extends ViewModel {
    public final MutableLiveData<OneShot> mutableNavigation;
    public final MutableLiveData<OneShot> mutableTitle;
    public final MutableLiveData<OneShot> navigation;
    public final SavingsUpdateOnboardingRepository repository;
    public final MutableLiveData<OneShot> title;
    public final IxraDexAnalyticsTracker useCase;

    public TordaToOnboardingViewModel(IxraDexAnalyticsTracker ixraDexAnalyticsTracker, SavingsUpdateOnboardingRepository tordaToOnboardingRepository) {
        this.useCase = ixraDexAnalyticsTracker;
        this.repository = tordaToOnboardingRepository;
        // Each mutable field and its public partner share one LiveData instance, so a value set
        // through mutableTitle reaches observers of title. The same holds for mutableNavigation
        // and navigation.
        MutableLiveData<OneShot> eventChannel = new MutableLiveData<>();
        this.mutableTitle = eventChannel;
        this.title = eventChannel;
        MutableLiveData<OneShot> eventChannel2 = new MutableLiveData<>();
        this.mutableNavigation = eventChannel2;
        this.navigation = eventChannel2;
    }
}
