package app.tordato;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import cyvavia.IxraDexAnalyticsTracker;
import repository.SavingsUpdateOnboardingRepository;

/**
 * Each stream is exposed twice, once as a mutable field and once as a read-only field, and both
 * names refer to the same instance.
 */
public final class TordaToOnboardingViewModel extends ViewModel {
    public final G_2 mutableNavigation;
    public final G_2 mutableTitle;
    public final G_2 navigation;
    public final SavingsUpdateOnboardingRepository repository;
    public final G_2 title;
    public final IxraDexAnalyticsTracker useCase;

    public TordaToOnboardingViewModel(IxraDexAnalyticsTracker ixraDexAnalyticsTracker, SavingsUpdateOnboardingRepository tordaToOnboardingRepository) {
        this.useCase = ixraDexAnalyticsTracker;
        this.repository = tordaToOnboardingRepository;
        G_2 eventChannel = new G_2();
        this.mutableTitle = eventChannel;
        this.title = eventChannel;
        G_2 eventChannel2 = new G_2();
        this.mutableNavigation = eventChannel2;
        this.navigation = eventChannel2;
    }
}
