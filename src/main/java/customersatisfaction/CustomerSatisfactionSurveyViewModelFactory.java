package customersatisfaction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;
import W7.a_2;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyCommand;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

public final class CustomerSatisfactionSurveyViewModelFactory implements ViewModelProvider.Factory {
    public final a_2 analyticsProvider;
    // Must be assigned before create is called.
    public Service service;
    public final a_2 commandProvider;

    public CustomerSatisfactionSurveyViewModelFactory(ObjectFactory objectFactory, ObjectFactory objectFactory2) {
        Intrinsics.checkNotNullParameter(objectFactory, "customerSatisfactionSurveyAnalytics");
        Intrinsics.checkNotNullParameter(objectFactory2, "customerSatisfactionSurveyCommand");
        this.analyticsProvider = objectFactory;
        this.commandProvider = objectFactory2;
    }

    @Override
    public final ViewModel create(Class cls) {
        Service customerSatisfactionSurveyViewModel$Service = this.service;
        if (customerSatisfactionSurveyViewModel$Service != null) {
            Object obj = this.analyticsProvider.get();
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            AnalyticsClients analyticsClients = (AnalyticsClients) obj;
            Object obj2 = this.commandProvider.get();
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            return new CustomerSatisfactionSurveyViewModel(customerSatisfactionSurveyViewModel$Service, analyticsClients, (CustomerSatisfactionSurveyCommand) obj2);
        }
        // Reports the unset service; the throw after it is never reached but marks the end of this
        // path for the compiler.
        d_2.j0("service");
        throw null;
    }
}
