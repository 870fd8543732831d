/*
 * Builds SavingsCalculatorViewModel instances for the Android ViewModelProvider from six injected
 * providers. Each create call asks every provider for a value, casts it to the matching
 * constructor parameter type and passes the values in constructor order.
 */
package app.ui.calculator;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics8.AnalyticsContext;
import app.data.ScreenStateViewModel;
import javax.inject.Provider;
import app.di.ServiceFactory;
import app.storage.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;

public final class SavingsCalculatorViewModelFactory implements ViewModelProvider.Factory {
   public final Provider ixraDexAnalytics;
   public final Provider session;
   public final Provider user;
   public final Provider calculator;
   public final Provider errorAnalytics;
   public final Provider journeyId;

   public SavingsCalculatorViewModelFactory(
      Provider ixraDexAnalytics,
      ServiceFactory sessionCommand,
      Provider userRepository,
      Provider calculator,
      Provider errorAnalytics,
      Provider journeyIdRepository
   ) {
      super();
      this.ixraDexAnalytics = ixraDexAnalytics;
      this.session = sessionCommand;
      this.user = userRepository;
      this.calculator = calculator;
      this.errorAnalytics = errorAnalytics;
      this.journeyId = journeyIdRepository;
   }

   @Override
   public final <T extends ViewModel> T create(Class<T> modelClass) {
      // Values are fetched on each create call, so the new view model gets whatever each provider
      // returns at that moment; a value of the wrong type fails here with ClassCastException.
      Object value = this.ixraDexAnalytics.get();
      AnalyticsContext analyticsContext = (AnalyticsContext)value;
      value = this.session.get();
      SsoSessionCommand sessionCommand = (SsoSessionCommand)value;
      value = this.user.get();
      ScreenStateViewModel screenState = (ScreenStateViewModel)value;
      value = this.calculator.get();
      SavingsCalculator savingsCalculator = (SavingsCalculator)value;
      value = this.errorAnalytics.get();
      ErrorScreenAnalytics errorScreenAnalytics = (ErrorScreenAnalytics)value;
      value = this.journeyId.get();
      // modelClass is ignored: the unchecked cast to T returns this view model whatever class was
      // requested.
      return (T) new SavingsCalculatorViewModel(analyticsContext, sessionCommand, screenState, savingsCalculator, errorScreenAnalytics, (JourneyIdRepository)value);
   }
}
