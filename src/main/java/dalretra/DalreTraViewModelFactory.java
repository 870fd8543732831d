package dalretra;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import analytics.CrashReportingClient;
import events.SharedDataEventManager;
import app.di.ObjectFactory;
import app.di.ServiceFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import paye.PayeHelper;
import scope.ScopedProvider;
import time.TimeProvider;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfCreator;
import user.UserRepository;

/**
 * Builds DalreTraViewModel from injected providers, resolving each dependency fresh on
 * every create call.
 */
public final class DalreTraViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider dalreTraRepository;
    public final Provider userRepository;
    public final Provider sharedDataEventManager;
    public final Provider pdfFactory;

    public final Provider timeProvider;

    public final Provider payeHelper;

    public final Provider crashReportingClient;

    public DalreTraViewModelFactory(ObjectFactory analytics, ScopedProvider dalreTraRepository, ScopedProvider userRepository, ScopedProvider sharedDataEventManager, ObjectFactory pdfFactory, ServiceFactory timeProvider, ObjectFactory payeHelper, ScopedProvider crashReportingClient) {
        // Each provider is checked on construction so a missing binding fails when the factory is
        // built, not later when a model is created.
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
        Object instance = analytics.get();
        // Each get() result is null-checked before the cast, so a provider returning null fails
        // here, naming the call, rather than inside the view model.
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        AnalyticsClients analyticsClients = (AnalyticsClients) instance;
        instance = dalreTraRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        DalreTraRepository paymentsRepository = (DalreTraRepository) instance;
        instance = userRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        UserRepository users = (UserRepository) instance;
        instance = sharedDataEventManager.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        SharedDataEventManager eventManager = (SharedDataEventManager) instance;
        instance = pdfFactory.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        PdfCreator pdfCreator = (PdfCreator) instance;
        instance = timeProvider.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        TimeProvider clock = (TimeProvider) instance;
        instance = payeHelper.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        PayeHelper helper = (PayeHelper) instance;
        instance = crashReportingClient.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        CrashReportingClient crashClient = (CrashReportingClient) instance;
        // The argument order must match the view model constructor exactly, because several
        // parameters share a similar role.
        return new DalreTraViewModel(analyticsClients, paymentsRepository, users, eventManager, pdfCreator, clock, helper, crashClient);
    }
}
