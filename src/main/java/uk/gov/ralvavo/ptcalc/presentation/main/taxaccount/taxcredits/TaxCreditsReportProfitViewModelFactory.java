package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.Repository;
import app.di.FragmentProvider;
import app.di.SingletonProvider;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

/**
 * Takes providers rather than instances, so each create call fetches current dependencies.
 */
public final class TaxCreditsReportProfitViewModelFactory implements ViewModelProvider.Factory {
    public final W7.a_2 analytics;
    public final W7.a_2 sessionCommand;
    public final W7.a_2 userRepository;

    public TaxCreditsReportProfitViewModelFactory(r7.c_2 userRepository, FragmentProvider analytics, SingletonProvider sessionCommand) {
        // Rejects null providers at construction, not later when create runs.
        Y6.d_2.v(userRepository, "userRepository");
        Y6.d_2.v(analytics, "analytics");
        Y6.d_2.v(sessionCommand, "sessionCommand");
        this.userRepository = userRepository;
        this.analytics = analytics;
        this.sessionCommand = sessionCommand;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.userRepository.get();
        // Each provider result is null-checked before the cast.
        Y6.d_2.u(obj, "get(...)");
        Repository repository = (Repository) obj;
        Object obj2 = this.analytics.get();
        Y6.d_2.u(obj2, "get(...)");
        TaxCreditsAnalytics taxCreditsAnalytics = (TaxCreditsAnalytics) obj2;
        Object obj3 = this.sessionCommand.get();
        Y6.d_2.u(obj3, "get(...)");
        SsoSessionCommand ssoSessionCommand = (SsoSessionCommand) obj3;
        return new TaxCreditsReportProfitViewModel(repository, taxCreditsAnalytics, ssoSessionCommand);
    }
}
