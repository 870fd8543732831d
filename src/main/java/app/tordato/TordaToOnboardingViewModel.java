package app.tordato;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;
import app.events2.OneShot;
import app.util.CompatHelpers;
import kotlin.Unit;

import cyvavia.IxraDexAnalyticsTracker;
import repository.SavingsUpdateOnboardingRepository;

/**
 * Each stream is exposed twice, once as a mutable field and once as a read-only field, and both
 * names refer to the same instance.
 */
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
        MutableLiveData<OneShot> eventChannel = new MutableLiveData<>();
        this.mutableTitle = eventChannel;
        this.title = eventChannel;
        MutableLiveData<OneShot> eventChannel2 = new MutableLiveData<>();
        this.mutableNavigation = eventChannel2;
        this.navigation = eventChannel2;
    }

    /** The close button (OnboardingClickListener case 0): the screen closes. */
    public final void onCloseClick() {
        CompatHelpers.emit(Unit.INSTANCE, this.mutableTitle);
    }

    /** The action button (OnboardingClickListener's other case): the tap is tracked, then the savings update opens. */
    public final void onActionClick() {
        AnalyticsTracker.trackEvent(this.useCase.analyticsClient, "hts", "alert positive action selected", "introduce savings update");
        CompatHelpers.emit(Unit.INSTANCE, this.mutableNavigation);
    }
}
