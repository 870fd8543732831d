/*
 * Creates HelpAccountEndViewModel for ViewModelProvider from five injected providers. On every
 * create call it fetches each dependency anew and passes them in constructor order: user state,
 * account repository, analytics, clipboard and session command. modelClass is not consulted, so
 * only this type is built.
 */
package ui.help.accountend;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.clipboard.ClipboardService;
import app.data.ScreenStateViewModel;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.help.di.AnalyticsReporter;
import repository.AccountRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

public final class HelpAccountEndViewModelFactory implements ViewModelProvider.Factory {
    public final Provider userRepository;
    public final Provider accountRepository;
    public final Provider helpAnalytics;
    public final Provider clipboardService;
    public final Provider sessionCommand;

    public HelpAccountEndViewModelFactory(Provider userRepository, Provider accountRepository, Provider helpAnalytics, Provider clipboardService, Provider sessionCommand) {
        // Null providers are rejected here, so create can call get without first checking the
        // provider.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(helpAnalytics, "helpAnalytics");
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        this.userRepository = userRepository;
        this.accountRepository = accountRepository;
        this.helpAnalytics = helpAnalytics;
        this.clipboardService = clipboardService;
        this.sessionCommand = sessionCommand;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // This provider must yield a ScreenStateViewModel, whose state the view model reads as the
        // current User; any other type fails the cast.
        Object userValue = this.userRepository.get();
        // Each get result is null-checked before its cast, so a provider yielding null throws here
        // rather than inside the view model.
        Intrinsics.checkNotNullExpressionValue(userValue, "get(...)");
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) userValue;
        Object accountValue = this.accountRepository.get();
        Intrinsics.checkNotNullExpressionValue(accountValue, "get(...)");
        AccountRepository accountRepository = (AccountRepository) accountValue;
        Object analyticsValue = this.helpAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");
        AnalyticsReporter analyticsReporter = (AnalyticsReporter) analyticsValue;
        Object clipboardValue = this.clipboardService.get();
        Intrinsics.checkNotNullExpressionValue(clipboardValue, "get(...)");
        ClipboardService clipboard = (ClipboardService) clipboardValue;
        Object sessionValue = this.sessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(sessionValue, "get(...)");
        // The argument order must match HelpAccountEndViewModel's constructor; the session command
        // is cast inline as the last argument.
        return new HelpAccountEndViewModel(screenStateViewModel, accountRepository, analyticsReporter, clipboard, (SsoSessionCommand) sessionValue);
    }
}
