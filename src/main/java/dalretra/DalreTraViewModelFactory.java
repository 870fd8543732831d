/*
 * Supplies DalreTraViewModel instances to the Android ViewModel machinery. It keeps eight
 * javax.inject providers. In create it pulls one value from each in a fixed order, checks that
 * value is not null and casts it. The eight values then go into the view model constructor.
 */
package dalretra;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import app.receiver.HolderRef;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.income.view.IncomeSummaries;
import app.clock.SystemClock2;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory;
import app.data.ScreenStateViewModel;

/**
 * Builds DalreTraViewModel from injected providers, resolving each dependency fresh on
 * every create call.
 */
public final class DalreTraViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Each provider must yield the type named in create's matching cast; a value of another type
     * fails there with ClassCastException.
     */
    public final Provider analytics;
    public final Provider dalreTraRepository;
    public final Provider userRepository;
    public final Provider sharedDataEventManager;
    public final Provider pdfFactory;

    public final Provider timeProvider;

    public final Provider payeHelper;

    public final Provider crashReportingClient;

    public DalreTraViewModelFactory(Provider analytics, Provider dalreTraRepository, Provider userRepository, Provider sharedDataEventManager, Provider pdfFactory, Provider timeProvider, Provider payeHelper, Provider crashReportingClient) {
        // All eight providers are required at construction, so a null one throws here rather than
        // later inside create.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dalreTraRepository, "dalreTraRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(sharedDataEventManager, "sharedDataEventManager");
        Intrinsics.checkNotNullParameter(pdfFactory, "pdfFactory");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(payeHelper, "payeHelper");
        Intrinsics.checkNotNullParameter(crashReportingClient, "crashReportingClient");

        this.analytics = analytics;
        this.dalreTraRepository = dalreTraRepository;
        this.userRepository = userRepository;
        this.sharedDataEventManager = sharedDataEventManager;
        this.pdfFactory = pdfFactory;
        this.timeProvider = timeProvider;
        this.payeHelper = payeHelper;
        this.crashReportingClient = crashReportingClient;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Each get() result is checked against null before use, failing with a message naming
        // get(...), and is then cast to the constructor's parameter type.
        Object instance = analytics.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        DalreTraAnalytics analyticsClients = (DalreTraAnalytics) instance;
        instance = dalreTraRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        PlaceholderBase paymentsRepository = (PlaceholderBase) instance;
        instance = userRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        ScreenStateViewModel users = (ScreenStateViewModel) instance;
        instance = sharedDataEventManager.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        HolderRef eventManager = (HolderRef) instance;
        instance = pdfFactory.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        PdfFactory pdfCreator = (PdfFactory) instance;
        instance = timeProvider.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        SystemClock2 clock = (SystemClock2) instance;
        instance = payeHelper.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        IncomeSummaries helper = (IncomeSummaries) instance;
        instance = crashReportingClient.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        CrashReportingClient crashClient = (CrashReportingClient) instance;
        // The argument order follows the DalreTraViewModel constructor's parameter list.
        return new DalreTraViewModel(analyticsClients, paymentsRepository, users, eventManager, pdfCreator, clock, helper, crashClient);
    }
}
