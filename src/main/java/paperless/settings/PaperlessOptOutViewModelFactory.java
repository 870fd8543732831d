/*
 * Builds the paperless settings view model from three injected providers. The constructor only
 * null-checks and stores them; each create call then resolves all three, checks that none returned
 * null, casts the results and passes them to a new PaperlessSettingsViewModel.
 */
package paperless.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand;

public final class PaperlessOptOutViewModelFactory implements ViewModelProvider.Factory {

    public final Provider paperlessOptOutCommand;
    public final Provider userRepository;
    public final Provider paperlessSettingsAnalytics;

    public PaperlessOptOutViewModelFactory(Provider paperlessOptOutCommand, Provider userRepository, Provider paperlessSettingsAnalytics) {
        Intrinsics.checkNotNullParameter(paperlessOptOutCommand, "paperlessOptOutCommand");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(paperlessSettingsAnalytics, "paperlessSettingsAnalytics");
        this.paperlessOptOutCommand = paperlessOptOutCommand;
        this.userRepository = userRepository;
        this.paperlessSettingsAnalytics = paperlessSettingsAnalytics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object obj = this.paperlessOptOutCommand.get();
        // A provider that returns null throws NullPointerException here rather than later inside
        // the view model.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        PaperlessOptOutCommand paperlessOptOutCommand = (PaperlessOptOutCommand) obj;
        Object obj2 = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        // The userRepository provider's value is cast to ScreenStateViewModel; any other type
        // fails with ClassCastException.
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj2;
        Object obj3 = this.paperlessSettingsAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        return new PaperlessSettingsViewModel(paperlessOptOutCommand, screenStateViewModel, (PaperlessSettingsAnalytics) obj3);
    }
}
