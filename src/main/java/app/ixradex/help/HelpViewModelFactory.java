/*
 * Builds the help screen's view model by pulling an analytics reporter from an injected Provider
 * on each create call and passing it to the HelpViewModel constructor.
 */
package app.ixradex.help;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import app.help.di.AnalyticsReporter;
import kotlin.jvm.internal.Intrinsics;

public final class HelpViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;

    public HelpViewModelFactory(Provider helpAnalytics) {
        Intrinsics.checkNotNullParameter(helpAnalytics, "helpAnalytics");
        analyticsProvider = helpAnalytics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The requested model class is never checked, so any request yields a HelpViewModel; a
        // null from the provider fails the not-null check before the cast.
        Object obj = analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AnalyticsReporter helpService = (AnalyticsReporter)obj;
        return new HelpViewModel(helpService);
    }
}
