/*
 * Pairs an AnalyticsEvents instance with the ScreenStateViewModel named userRepository, keeping
 * both as public final fields.
 */
package app.prisatra;

import analytics.AnalyticsEvents;
import app.data.ScreenStateViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class UserAnalyticsLegacyGateway {
    public final AnalyticsEvents analyticsClient;

    public final ScreenStateViewModel userRepository;

    /**
     * Both arguments are null-checked first; the check labels the AnalyticsEvents argument
     * analyticsClient, after the field it fills.
     */
    public UserAnalyticsLegacyGateway(AnalyticsEvents analyticsEvents, ScreenStateViewModel screenStateViewModel) {
        Intrinsics.checkNotNullParameter(analyticsEvents, "analyticsClient");
        Intrinsics.checkNotNullParameter(screenStateViewModel, "userRepository");
        this.analyticsClient = analyticsEvents;
        this.userRepository = screenStateViewModel;
    }
}
