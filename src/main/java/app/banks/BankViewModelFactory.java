package app.banks;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.di.ObjectFactory;
import app.di.ServiceFactory;

import app.payment.PayByDebitOrCardPayment;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;

import app.clock.SystemClock2;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks.BanksCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postbank.SelectBankCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.ChooseYourBankViewModel;

import W7.Provider;

import Y6.Intrinsics;

import app.repository.Repository;

/**
 * ViewModel factory that resolves every dependency fresh from its provider on each creation and
 * builds a ChooseYourBankViewModel.
 */
public final class BankViewModelFactory implements h0_2 {

  public final Provider analytics;
  public final Provider banksCommand;
  public final Provider selectBankCommand;
  public final Provider mobilePaymentsPaymentRepository;
  public final Provider paymentsSessionRepository;
  public final Provider timeProvider;

  /**
   * The parameter names do not match the types that a() casts to. For example, the "analytics"
   * provider must yield a PayByDebitOrCardPayment, and "mobilePaymentsPaymentRepository" must
   * yield a PaymentSessionState.
   */
  public BankViewModelFactory(
      ObjectFactory analytics,
      ObjectFactory banksCommand,
      ObjectFactory selectBankCommand,
      Repository mobilePaymentsPaymentRepository,
      ServiceFactory paymentsSessionRepository,
      ServiceFactory timeProvider) {
    Intrinsics.v(analytics, "analytics");
    Intrinsics.v(banksCommand, "banksCommand");
    Intrinsics.v(selectBankCommand, "selectBankCommand");
    Intrinsics.v(mobilePaymentsPaymentRepository, "mobilePaymentsPaymentRepository");
    Intrinsics.v(paymentsSessionRepository, "paymentsSessionRepository");
    Intrinsics.v(timeProvider, "timeProvider");
    this.analytics = analytics;
    this.banksCommand = banksCommand;
    this.selectBankCommand = selectBankCommand;
    this.mobilePaymentsPaymentRepository = mobilePaymentsPaymentRepository;
    this.paymentsSessionRepository = paymentsSessionRepository;
    this.timeProvider = timeProvider;
  }

  @Override
  public e0_2 a(Class modelClass) {
    Object instance = this.analytics.get();
    Intrinsics.u(instance, "get(...)");
    PayByDebitOrCardPayment paymentAnalytics = (PayByDebitOrCardPayment)instance;
    Object banksInstance = this.banksCommand.get();
    Intrinsics.u(banksInstance, "get(...)");
    BanksCommand banks = (BanksCommand)banksInstance;
    instance = this.selectBankCommand.get();
    Intrinsics.u(instance, "get(...)");
    SelectBankCommand selectBank = (SelectBankCommand)instance;
    // Each get() result must be non-null and of the cast type, otherwise this throws before the
    // view model is built.
    instance = this.mobilePaymentsPaymentRepository.get();
    Intrinsics.u(instance, "get(...)");
    PaymentSessionState paymentSessionState = (PaymentSessionState)instance;
    instance = this.paymentsSessionRepository.get();
    Intrinsics.u(instance, "get(...)");
    SessionStore sessionStore = (SessionStore)instance;
    instance = this.timeProvider.get();
    Intrinsics.u(instance, "get(...)");
    // Argument order must match the ChooseYourBankViewModel constructor: analytics, banks, select,
    // payment state, session store, clock.
    return new ChooseYourBankViewModel(paymentAnalytics, banks, selectBank, paymentSessionState, sessionStore, (SystemClock2)instance);
  }
}
