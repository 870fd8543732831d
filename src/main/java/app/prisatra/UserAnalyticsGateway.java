/*
 * Pairs an AnalyticsClient with the ScreenStateViewModel named userRepository, keeping both as
 * public final fields.
 */
package app.prisatra;

import app.analytics6.AnalyticsClient;
import app.data.ScreenStateViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class UserAnalyticsGateway {

    public final AnalyticsClient analyticsClient;

    public final ScreenStateViewModel userRepository;

    /**
     * Both arguments are null-checked before assignment, so neither field is null after
     * construction.
     */
    public UserAnalyticsGateway(AnalyticsClient analyticsClient, ScreenStateViewModel screenStateViewModel) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(screenStateViewModel, "userRepository");
        this.analyticsClient = analyticsClient;
        this.userRepository = screenStateViewModel;
    }
}
