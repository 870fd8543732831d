/*
 * Creates the paperless email view model from four injected providers. The constructor null-checks
 * and stores them; each create call resolves the user repository, email validator, opt-in command
 * and analytics providers in that order, checks that each result is non-null, casts it, and builds
 * a PaperlessSettingsEmailViewModel from the four values.
 */
package paperless.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import app.di.ObjectFactory;
import inject.Provider;
import repository.Repository;
import runtime.Intrinsics;
import app.clipboard.EmailValidator;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailViewModel;

public final class PaperlessSettingsEmailViewModelFactory implements ViewModelProvider.Factory {

    public final Provider userRepository;
    public final Provider emailValidator;
    public final Provider paperlessOptInCommand;
    public final Provider paperlessSettingsAnalytics;

    /**
     * The parameters are declared as Repository and ObjectFactory yet are assigned to Provider
     * fields, so those types must be assignable to Provider for this to compile.
     */
    public PaperlessSettingsEmailViewModelFactory(Repository userRepository, ObjectFactory emailValidator, ObjectFactory paperlessOptInCommand, ObjectFactory paperlessSettingsAnalytics) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(emailValidator, "emailValidator");
        Intrinsics.checkNotNullParameter(paperlessOptInCommand, "paperlessOptInCommand");
        Intrinsics.checkNotNullParameter(paperlessSettingsAnalytics, "paperlessSettingsAnalytics");
        this.userRepository = userRepository;
        this.emailValidator = emailValidator;
        this.paperlessOptInCommand = paperlessOptInCommand;
        this.paperlessSettingsAnalytics = paperlessSettingsAnalytics;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.userRepository.get();
        // Throws NullPointerException if a provider yields null, before the view model is
        // constructed.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The userRepository provider's value is cast to ScreenStateViewModel; any other type
        // fails with ClassCastException.
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj;
        Object obj2 = this.emailValidator.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        EmailValidator emailValidator = (EmailValidator) obj2;
        Object obj3 = this.paperlessOptInCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        PaperlessOptInCommand paperlessOptInCommand = (PaperlessOptInCommand) obj3;
        Object obj4 = this.paperlessSettingsAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        return new PaperlessSettingsEmailViewModel(screenStateViewModel, emailValidator, paperlessOptInCommand, (PaperlessSettingsAnalytics) obj4);
    }
}
