package app.ui.calculator;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import analytics.AnalyticsContext;
import app.data.ScreenStateViewModel;
import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.di.ValueFactory;
import app.storage.JourneyIdRepository;
import providers.Repository;
import provision.InstanceProvider;
import savings.SavingsCalculator;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;

/**
 * Builds SavingsCalculatorViewModel from injected providers; modelClass is ignored, so this
 * factory returns this one type only.
 */
public final class SavingsCalculatorViewModelFactory implements h0_2 {
   public final InstanceProvider ixraDexAnalytics;
   public final InstanceProvider session;
   public final InstanceProvider user;
   public final InstanceProvider calculator;
   public final InstanceProvider errorAnalytics;
   public final InstanceProvider journeyId;

   public SavingsCalculatorViewModelFactory(
      ObjectFactory ixraDexAnalytics,
      ServiceFactory sessionCommand,
      Repository userRepository,
      Repository calculator,
      ValueFactory errorAnalytics,
      Repository journeyIdRepository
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
   public final e0_2 a(Class modelClass) {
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
      return new SavingsCalculatorViewModel(analyticsContext, sessionCommand, screenState, savingsCalculator, errorScreenAnalytics, (JourneyIdRepository)value);
   }
}
