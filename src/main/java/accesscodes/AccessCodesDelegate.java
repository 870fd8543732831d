package accesscodes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import timesync.TimeSource;
import uk.gov.ralvavo.ptcalc.app.authenticator.AccessCodesFactory;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser;

/**
 * The factory of the access codes shown over the web sign-in (AccessCodesOverlayViewModel2), as the web sign-in's
 * Hilt base makes it: the analytics, the stored accounts, the code generator, the sign-in page parser and the clock.
 * The sign-in creates the view model in the activity's store, where the overlay screens find it.
 */
public final class AccessCodesDelegate implements ViewModelProvider.Factory {
    private final Provider<AccessCodeAnalytics> analytics;
    private final Provider<AccessCodeStore> accounts;
    private final Provider<AccessCodesFactory> codes;
    private final Provider<LoginPageParser> pageParser;
    private final Provider<TimeSource> clock;

    public AccessCodesDelegate(Provider<AccessCodeAnalytics> analytics, Provider<AccessCodeStore> accounts,
            Provider<AccessCodesFactory> codes, Provider<LoginPageParser> pageParser, Provider<TimeSource> clock) {
        this.analytics = analytics;
        this.accounts = accounts;
        this.codes = codes;
        this.pageParser = pageParser;
        this.clock = clock;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AccessCodesOverlayViewModel2(analytics.get(), accounts.get(), codes.get(), pageParser.get(), clock.get());
    }
}
