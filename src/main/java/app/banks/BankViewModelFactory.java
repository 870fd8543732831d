/*
 * Supplies ChooseYourBankViewModel to the ViewModelProvider. The constructor null-checks six
 * injected Providers, and create reads one value from each in the order the view model's
 * constructor takes them. Values are cast by position, not by field name:
 * mobilePaymentsPaymentRepository yields a PaymentSessionState, paymentsSessionRepository a
 * SessionStore, analytics a PayByDebitOrCardPayment and timeProvider a SystemClock2.
 */
package app.banks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


import app.payment.PayByDebitOrCardPayment;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;

import app.clock.SystemClock2;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks.BanksCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postbank.SelectBankCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.ChooseYourBankViewModel;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;


public final class BankViewModelFactory implements ViewModelProvider.Factory {

  public final Provider analytics;
  public final Provider banksCommand;
  public final Provider selectBankCommand;
  public final Provider mobilePaymentsPaymentRepository;
  public final Provider paymentsSessionRepository;
  public final Provider timeProvider;

  public BankViewModelFactory(
      Provider analytics,
      Provider banksCommand,
      Provider selectBankCommand,
      Provider mobilePaymentsPaymentRepository,
      Provider paymentsSessionRepository,
      Provider timeProvider) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(banksCommand, "banksCommand");
    Intrinsics.checkNotNullParameter(selectBankCommand, "selectBankCommand");
    Intrinsics.checkNotNullParameter(mobilePaymentsPaymentRepository, "mobilePaymentsPaymentRepository");
    Intrinsics.checkNotNullParameter(paymentsSessionRepository, "paymentsSessionRepository");
    Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
    this.analytics = analytics;
    this.banksCommand = banksCommand;
    this.selectBankCommand = selectBankCommand;
    this.mobilePaymentsPaymentRepository = mobilePaymentsPaymentRepository;
    this.paymentsSessionRepository = paymentsSessionRepository;
    this.timeProvider = timeProvider;
  }

  @Override
  public ViewModel create(Class modelClass) {
    // Every get result follows the same pattern: a null value throws NullPointerException naming
    // "get(...)", and a value of the wrong type throws ClassCastException at the cast.
    Object instance = this.analytics.get();
    Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
    PayByDebitOrCardPayment paymentAnalytics = (PayByDebitOrCardPayment)instance;
    Object banksInstance = this.banksCommand.get();
    Intrinsics.checkNotNullExpressionValue(banksInstance, "get(...)");
    BanksCommand banks = (BanksCommand)banksInstance;
    instance = this.selectBankCommand.get();
    Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
    SelectBankCommand selectBank = (SelectBankCommand)instance;
    instance = this.mobilePaymentsPaymentRepository.get();
    Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
    PaymentSessionState paymentSessionState = (PaymentSessionState)instance;
    instance = this.paymentsSessionRepository.get();
    Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
    SessionStore sessionStore = (SessionStore)instance;
    // The clock value is cast inline in the constructor call instead of being stored in a local.
    instance = this.timeProvider.get();
    Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
    return new ChooseYourBankViewModel(paymentAnalytics, banks, selectBank, paymentSessionState, sessionStore, (SystemClock2)instance);
  }
}
