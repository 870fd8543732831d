/*
 * Builds the choose-how-to-pay view model from seven injected providers. The constructor rejects
 * null providers and stores them without fetching anything. Each create call fetches one value
 * from every provider, rejects null, casts it and passes all seven in field order to a new
 * ChooseHowToPayViewModel. The modelClass argument is never read, so the same view model type
 * comes back for any request.
 */
package app.payments;

import app.payment.PayByDebitOrCardPayment;
import app.payment.SessionStore;
import app.selfassessment.summary.SelfAssessmentLiabilitiesState;
import app.storage.PayableSelector;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreatePaymentSessionCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard.PayByCardCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayViewModel;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PaymentsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Several names do not match what they supply: analytics yields a PayByDebitOrCardPayment,
     * selfAssessmentLiabilitiesRepository a SelfAssessmentLiabilitiesState, pelriZoRepository a
     * PayableSelector and paymentsSessionRepository a SessionStore.
     */
    public final Provider analytics;
    public final Provider ssoSessionCommand;
    public final Provider createPaymentSessionCommand;
    public final Provider selfAssessmentLiabilitiesRepository;
    public final Provider pelriZoRepository;
    public final Provider paymentsSessionRepository;
    public final Provider payByCardCommand;

    /**
     * The providers are raw types, so passing them in the wrong order still compiles and shows up
     * only as a ClassCastException in create.
     */
    public PaymentsViewModelFactory(Provider analytics, Provider ssoSessionCommand, Provider createPaymentSessionCommand, Provider selfAssessmentLiabilitiesRepository, Provider pelriZoRepository, Provider paymentsSessionRepository, Provider payByCardCommand) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(ssoSessionCommand, "ssoSessionCommand");
        Intrinsics.checkNotNullParameter(createPaymentSessionCommand, "createPaymentSessionCommand");
        Intrinsics.checkNotNullParameter(selfAssessmentLiabilitiesRepository, "selfAssessmentLiabilitiesRepository");
        Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
        Intrinsics.checkNotNullParameter(paymentsSessionRepository, "paymentsSessionRepository");
        Intrinsics.checkNotNullParameter(payByCardCommand, "payByCardCommand");
        this.analytics = analytics;
        this.ssoSessionCommand = ssoSessionCommand;
        this.createPaymentSessionCommand = createPaymentSessionCommand;
        this.selfAssessmentLiabilitiesRepository = selfAssessmentLiabilitiesRepository;
        this.pelriZoRepository = pelriZoRepository;
        this.paymentsSessionRepository = paymentsSessionRepository;
        this.payByCardCommand = payByCardCommand;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Values are fetched only here, once per create call, so a provider that builds fresh
        // objects gives each view model its own.
        Object obj = this.analytics.get();
        // A null from get() throws here with the message get(...), and no view model is built.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        PayByDebitOrCardPayment payByDebitOrCardPayment = (PayByDebitOrCardPayment) obj;
        Object obj2 = this.ssoSessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        SsoSessionCommand ssoSessionCommand = (SsoSessionCommand) obj2;
        Object obj3 = this.createPaymentSessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        CreatePaymentSessionCommand createPaymentSessionCommand = (CreatePaymentSessionCommand) obj3;
        Object obj4 = this.selfAssessmentLiabilitiesRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        SelfAssessmentLiabilitiesState selfAssessmentLiabilitiesState = (SelfAssessmentLiabilitiesState) obj4;
        Object obj5 = this.pelriZoRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        // The value from pelriZoRepository fills the PayableSelector slot, fifth in the argument
        // list.
        PayableSelector payableSelector = (PayableSelector) obj5;
        Object obj6 = this.paymentsSessionRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        SessionStore sessionStore = (SessionStore) obj6;
        Object obj7 = this.payByCardCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        PayByCardCommand payByCardCommand = (PayByCardCommand) obj7;
        // Argument order must match the ChooseHowToPayViewModel constructor, since all seven are
        // passed positionally.
        return new ChooseHowToPayViewModel(payByDebitOrCardPayment, ssoSessionCommand, createPaymentSessionCommand, selfAssessmentLiabilitiesState, payableSelector, sessionStore, payByCardCommand);
    }
}
