/*
 * Works out, for a chosen monthly payment between 1 and 50, what a saver builds up over a 48-month
 * scheme and the bonus earned, and publishes it to the screen as one result row of formatted
 * texts. The constructor creates each LiveData channel and runs one calculation at 1.0, so the
 * result already holds a value when first observed. The slider and step buttons feed new amounts
 * to updateCalculation, which rebuilds the monthly figures, formats every amount and, when asked,
 * posts an announcement of the amount. trackAmountChanged logs only the first amount change,
 * guarded by amountChangePending.
 */
package app.ui.calculator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.analytics8.AnalyticsContext;
import app.calc.MonthlyBreakdown;
import app.data.ScreenStateViewModel;
import app.events2.OneShot;
import app.storage.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator;
import app.text.TextResource;
import kotlin.collections.CollectionsKt;
import uk.gov.ralvavo.helptosavecalculator.exceptions.InvalidRegularPaymentException;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import util.DateUtils;

public final class SavingsCalculatorViewModel extends ViewModel {
   public final AnalyticsContext analyticsContext;
   public final SsoSessionCommand session;
   public final ScreenStateViewModel user;
   public final SavingsCalculator calculator;
   public final ErrorScreenAnalytics errorHandler;
   public final JourneyIdRepository journeyId;
   public final MutableLiveData<SavingsCalculatorResultRow> mutableResult;
   /**
    * Same instance as mutableResult, so observers of either see every value set; navigation,
    * loading and announcement are paired with their mutable fields the same way.
    */
   public final MutableLiveData<SavingsCalculatorResultRow> result;
   public final MutableLiveData<OneShot> mutableNavigation;
   public final MutableLiveData<OneShot> navigation;
   public final MutableLiveData<OneShot> mutableLoading;
   public final MutableLiveData<OneShot> loading;
   public final MutableLiveData<OneShot> mutableAnnouncement;
   public final MutableLiveData<OneShot> announcement;
   /**
    * Starts true and is cleared by the first trackAmountChanged call, so the change is logged at
    * most once per view model.
    */
   public boolean amountChangePending;
   /** The screen title (a string id) the sign-up sets when the user has no sign-up link and must sign in first. */
   public final MutableLiveData<Integer> titleUpdater = new MutableLiveData<>();
   /** Set (once) when the sign-up finds no link for the user: the user has to sign in before applying. */
   public final MutableLiveData<OneShot> loginRequiredEvent = new MutableLiveData<>();

   public SavingsCalculatorViewModel(
      AnalyticsContext analyticsContext,
      SsoSessionCommand session,
      ScreenStateViewModel user,
      SavingsCalculator calculator,
      ErrorScreenAnalytics errorHandler,
      JourneyIdRepository journeyId
   ) {
      super();
      this.analyticsContext = analyticsContext;
      this.session = session;
      this.user = user;
      this.calculator = calculator;
      this.errorHandler = errorHandler;
      this.journeyId = journeyId;
      MutableLiveData resultChannel = new MutableLiveData();
      this.mutableResult = resultChannel;
      this.result = resultChannel;
      MutableLiveData navigationChannel = new MutableLiveData();
      this.mutableNavigation = navigationChannel;
      this.navigation = navigationChannel;
      MutableLiveData loadingChannel = new MutableLiveData();
      this.mutableLoading = loadingChannel;
      this.loading = loadingChannel;
      MutableLiveData announcementChannel = new MutableLiveData();
      this.mutableAnnouncement = announcementChannel;
      this.announcement = announcementChannel;
      this.amountChangePending = true;
      // Seeds result with the lowest allowed amount; announce is false, so nothing is announced
      // before the user acts.
      this.updateCalculation(1.0, false);
   }

   /**
    * Must run on the main thread, because the result is published with setValue.
    */
   public final void updateCalculation(double regularPayment, boolean announce) {
      ArrayList breakdown = new ArrayList<>();
      // Accepts 1 to 50 inclusive; the negated comparisons also reject NaN, since every comparison
      // with NaN is false.
      if (!(regularPayment <= 50.0) || !(regularPayment >= 1.0)) {
         // sneakyThrow lets the checked InvalidRegularPaymentException escape a method with no
         // throws clause; the outer throw never runs and only ends the branch for flow analysis.
         throw sneakyThrow(new InvalidRegularPaymentException(regularPayment));
      }
      double totalSavings = 0.0;
      double year1Bonus = 0.0;
      double year1Savings = 0.0;
      double year2Bonus = 0.0;
      double year2Savings = 0.0;
      // Months 1 to 24 build the first bonus, months 25 to 48 the second one
      for (int month = 1; month <= 48; month++) {
         // totalSavings is the running sum of payments, so after month m it equals m times the
         // payment.
         totalSavings += regularPayment;
         if (month <= 24 && 1 <= month) {
            // Each month adds half a payment to the current bonus, so 24 months give 12 payments'
            // worth: at 50 a month that is 600.
            year1Bonus = regularPayment / 2 + year1Bonus;
            if (month == 24) {
               // Snapshot of the first 24 months' savings, needed at month 48 to split the total
               // between the two periods.
               year1Savings = totalSavings;
            }
         } else {
            if (month > 48 || 25 > month) {
               throw new IllegalStateException("The scheme has exceeded 1 to 48 months");
            }
            year2Bonus = regularPayment / 2 + year2Bonus;
            if (month == 48) {
               // Second-period savings are the total less the first period: at 50 a month, 2400 −
               // 1200 = 1200.
               year2Savings = totalSavings - year1Savings;
            }
         }
         breakdown.add(new MonthlyBreakdown(month, totalSavings, year1Bonus, year2Bonus));
      }
      // At 50 a month the totals are 2400 saved plus a 1200 bonus, so the total description shows
      // 3600.
      double totalBonus = year1Bonus + year2Bonus;
      String amountText = DateExtensionsKtKt.formatDoubleDigits(regularPayment, false);
      TextResource seekControlDescription = new TextResource(R.string.hts_savings_calc_seek_control_content_desc, DateExtensionsKtKt.formatDoubleDigits(regularPayment, false), null);
      TextResource totalDescription = new TextResource(R.string.hts_savings_calc_para_2, DateExtensionsKtKt.formatDoubleDigits(totalSavings + totalBonus, false), null);
      String savingsText = DateExtensionsKtKt.formatDoubleDigits(totalSavings, false);
      TextResource savingsDescription = new TextResource(R.string.hts_savings_calc_label_1_content_desc, DateExtensionsKtKt.formatDoubleDigits(totalSavings, false), null);
      String bonusText = DateExtensionsKtKt.formatDoubleDigits(totalBonus, false);
      TextResource bonusDescription = new TextResource(R.string.hts_savings_calc_label_2_content_desc, DateExtensionsKtKt.formatDoubleDigits(totalBonus, false), null);
      TextResource explanation2 = new TextResource(
         R.string.hts_savings_calc_explanation_para_1,
         CollectionsKt.listOf(new String[]{DateExtensionsKtKt.formatDoubleDigits(year1Savings, false), DateExtensionsKtKt.formatDoubleDigits(year1Bonus, false)}),
         4
      );
      int explanation3Text = R.string.hts_savings_calc_explanation_para_2;
      // Four placeholders in order: second-period savings and bonus, then overall savings and
      // bonus; slots 2 and 3 are filled just below.
      String[] explanation3Args = new String[]{DateExtensionsKtKt.formatDoubleDigits(year2Savings, false), DateExtensionsKtKt.formatDoubleDigits(year2Bonus, false), null, null};
      explanation3Args[2] = DateExtensionsKtKt.formatDoubleDigits(totalSavings, false);
      explanation3Args[3] = DateExtensionsKtKt.formatDoubleDigits(totalBonus, false);
      List explanation3List = CollectionsKt.listOf(explanation3Args);
      TextResource explanation3 = new TextResource(explanation3Text, explanation3List, 4);
      this.mutableResult.setValue(
         new SavingsCalculatorResultRow(
            (int)regularPayment, amountText, seekControlDescription, totalDescription, savingsText, savingsDescription, bonusText, bonusDescription, explanation2, explanation3
         )
      );
      if (announce) {
         MutableLiveData announcementChannel = this.mutableAnnouncement;
         // postValue hands the value to the main thread later, so the announcement can arrive
         // after the result set above.
         announcementChannel.postValue(new OneShot(DateExtensionsKtKt.formatDoubleAsText(regularPayment)));
      }
   }

   /**
    * Logs to three clients (action analytics, audit and parameter events), then does nothing for
    * the rest of this view model's life.
    */
   public final void trackAmountChanged() {
      if (this.amountChangePending) {
         this.amountChangePending = false;
         AnalyticsContext context = this.analyticsContext;
         context.analyticsClient.logAction("hts", "changed", "eligible savings calculator monthly amount changed");
         context.auditClient.logEventWithDetails(new java.util.HashMap(), "IxraDex", "eligibleSavingsCalculatorMonthlyAmountChanged");
         context.eventAnalyticsClient.logParamEvent("eligible_savings_calc_amount_changed", null);
      }
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
