/*
 * Builds a PaperlessInfoViewModel with analytics from one injected provider, whatever class is
 * requested.
 */
package paperless.settings;

import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AboutPaperlessViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;

    public AboutPaperlessViewModelFactory(Provider paperlessSettingsAnalytics) {
        Intrinsics.checkNotNullParameter(paperlessSettingsAnalytics, "paperlessSettingsAnalytics");
        this.analyticsProvider = paperlessSettingsAnalytics;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.analyticsProvider.get();
        // A null from the provider fails here. A value that is not PaperlessSettingsAnalytics
        // fails at the cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return new PaperlessInfoViewModel((PaperlessSettingsAnalytics) obj);
    }
}
