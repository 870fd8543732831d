/*
 * Creates the survey view model from three inputs: a service assigned to the factory after
 * construction, and analytics and command values taken from two injected providers. If service is
 * still null when create runs, create throws UninitializedPropertyAccessException naming "service"
 * and builds nothing.
 */
package customersatisfaction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyCommand;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

public final class CustomerSatisfactionSurveyViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;
    // Must be assigned before create is called.
    public Service service;
    public final Provider commandProvider;

    public CustomerSatisfactionSurveyViewModelFactory(Provider objectFactory, Provider objectFactory2) {
        Intrinsics.checkNotNullParameter(objectFactory, "customerSatisfactionSurveyAnalytics");
        Intrinsics.checkNotNullParameter(objectFactory2, "customerSatisfactionSurveyCommand");
        this.analyticsProvider = objectFactory;
        this.commandProvider = objectFactory2;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The field is read once into a local, so the null check and the constructor call use the
        // same value.
        Service customerSatisfactionSurveyViewModel$Service = this.service;
        if (customerSatisfactionSurveyViewModel$Service != null) {
            // The providers are queried only after the service check passes, so a missing service
            // leaves both of them untouched.
            Object obj = this.analyticsProvider.get();
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            AnalyticsClients analyticsClients = (AnalyticsClients) obj;
            Object obj2 = this.commandProvider.get();
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            return new CustomerSatisfactionSurveyViewModel(customerSatisfactionSurveyViewModel$Service, analyticsClients, (CustomerSatisfactionSurveyCommand) obj2);
        }
        Intrinsics.throwUninitializedPropertyAccessException("service");
        // throwUninitializedPropertyAccessException always throws. This throw is never reached and
        // only lets the method end without a return value.
        throw null;
    }
}
