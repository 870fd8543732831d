package paperless.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds PaperlessInfoViewModel for any requested class from one analytics provider.
 */
public final class AboutPaperlessViewModelFactory implements h0_2 {
    public final W7.a_2 analyticsProvider;

    public AboutPaperlessViewModelFactory(cc.k_2 paperlessSettingsAnalytics) {
        Intrinsics.checkNotNullParameter(paperlessSettingsAnalytics, "paperlessSettingsAnalytics");
        this.analyticsProvider = paperlessSettingsAnalytics;
    }

    @Override
    public final ViewModel a(Class cls) {
        // A null provider value throws before the view model is created.
        Object obj = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return new PaperlessInfoViewModel((PaperlessSettingsAnalytics) obj);
    }
}
