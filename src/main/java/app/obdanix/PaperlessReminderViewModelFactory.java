/*
 * Creates PaperlessReminderViewModel instances from two injected providers plus a reminder kind.
 * That kind must be assigned to type before create runs.
 */
package app.obdanix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import app.data.ScreenStateViewModel;

import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder;

public final class PaperlessReminderViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    /**
     * Mutable and unset at construction. It must be assigned before the view model is requested;
     * otherwise create throws an uninitialized-property exception naming "type".
     */
    public PaperlessReminder type;
    public final Provider userRepository;

    public PaperlessReminderViewModelFactory(Provider repository, Provider objectFactory) {
        Intrinsics.checkNotNullParameter(repository, "userRepository");
        Intrinsics.checkNotNullParameter(objectFactory, "analytics");
        this.userRepository = repository;
        this.analytics = objectFactory;
    }

    @Override
    public final ViewModel create(Class cls) {
        PaperlessReminder paperlessReminder = this.type;
        if (paperlessReminder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        // Each create call pulls fresh values from both providers, and each value must be non-null
        // before it is cast.
        Object obj = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Object obj2 = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return new PaperlessReminderViewModel(paperlessReminder, (ScreenStateViewModel) obj, (ReminderAnalytics) obj2);
    }
}
