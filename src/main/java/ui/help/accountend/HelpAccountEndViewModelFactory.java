package ui.help.accountend;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.clipboard.ClipboardService;
import app.data.ScreenStateViewModel;
import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.help.di.AnalyticsReporter;
import repository.AccountRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

/**
 * Factory that resolves each dependency from its provider each time a view model is created. It
 * always builds HelpAccountEndViewModel, whatever modelClass is requested.
 */
public final class HelpAccountEndViewModelFactory implements ViewModelProvider.Factory {
    public final W7.a_2 userRepository;
    public final W7.a_2 accountRepository;
    public final W7.a_2 helpAnalytics;
    public final W7.a_2 clipboardService;
    public final W7.a_2 sessionCommand;

    public HelpAccountEndViewModelFactory(r7.c_2 userRepository, r7.c_2 accountRepository, ObjectFactory helpAnalytics, ServiceFactory clipboardService, ServiceFactory sessionCommand) {
        // Null providers are rejected up front, so create never has to check them.
        Y6.d_2.v(userRepository, "userRepository");
        Y6.d_2.v(accountRepository, "accountRepository");
        Y6.d_2.v(helpAnalytics, "helpAnalytics");
        Y6.d_2.v(clipboardService, "clipboardService");
        Y6.d_2.v(sessionCommand, "sessionCommand");
        this.userRepository = userRepository;
        this.accountRepository = accountRepository;
        this.helpAnalytics = helpAnalytics;
        this.clipboardService = clipboardService;
        this.sessionCommand = sessionCommand;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Each provided value is checked for null before the cast. A provider returning null fails
        // here with the name "get(...)" rather than inside the view model.
        Object userValue = this.userRepository.get();
        Y6.d_2.u(userValue, "get(...)");
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) userValue;
        Object accountValue = this.accountRepository.get();
        Y6.d_2.u(accountValue, "get(...)");
        AccountRepository accountRepository = (AccountRepository) accountValue;
        Object analyticsValue = this.helpAnalytics.get();
        Y6.d_2.u(analyticsValue, "get(...)");
        AnalyticsReporter analyticsReporter = (AnalyticsReporter) analyticsValue;
        Object clipboardValue = this.clipboardService.get();
        Y6.d_2.u(clipboardValue, "get(...)");
        ClipboardService clipboard = (ClipboardService) clipboardValue;
        Object sessionValue = this.sessionCommand.get();
        Y6.d_2.u(sessionValue, "get(...)");
        return new HelpAccountEndViewModel(screenStateViewModel, accountRepository, analyticsReporter, clipboard, (SsoSessionCommand) sessionValue);
    }
}
