/*
 * Builds TaxCreditsReportProfitViewModel on demand, drawing a fresh value from each of three
 * Providers on every create call and passing them to the constructor in the order repository,
 * analytics, session command.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import javax.inject.Provider;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

public final class TaxCreditsReportProfitViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider sessionCommand;
    public final Provider userRepository;

    /**
     * Each provider must be non-null. The Kotlin checks throw at construction, naming the null
     * parameter.
     */
    public TaxCreditsReportProfitViewModelFactory(Provider userRepository, Provider analytics, Provider sessionCommand) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics, "analytics");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        this.userRepository = userRepository;
        this.analytics = analytics;
        this.sessionCommand = sessionCommand;
    }

    /**
     * The requested class is never consulted, so this factory should only be asked for
     * TaxCreditsReportProfitViewModel.
     */
    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.userRepository.get();
        // Each provider's result must be non-null and of the type it is cast to. Otherwise the
        // Kotlin check throws, or the cast throws ClassCastException.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ScreenStateViewModel repository = (ScreenStateViewModel) obj;
        Object obj2 = this.analytics.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        TaxCreditsAnalytics taxCreditsAnalytics = (TaxCreditsAnalytics) obj2;
        Object obj3 = this.sessionCommand.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        SsoSessionCommand ssoSessionCommand = (SsoSessionCommand) obj3;
        return new TaxCreditsReportProfitViewModel(repository, taxCreditsAnalytics, ssoSessionCommand);
    }
}
