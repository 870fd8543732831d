/*
 * Turns a PaymentStatus and the current session into the screen's state. The constructor picks one
 * PaymentStatusState subclass, posts its content to statusEvents and chooses a survey destination
 * from the session's tax type. Later calls emit one-shot events: updateActions posts a navigation
 * link, reAttemptPayment posts the saved payment URL, and createPdf posts the built file. The
 * session store is shared with the click listener and the factory's other users, and several paths
 * clear it.
 */
package app.payment.status;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import app.payment.PaymentSessionState;
import app.payment.SessionStore;

import app.events2.OneShot;

import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.PaymentStatusViewModelCreatePdfFile;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus;

import app.text.TextResource;

import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusViewModel extends ViewModel {
    public final PaymentAdvertTracker paymentRepository;
    public final SessionStore sessionStore;
    public final PaymentSessionState paymentSessionState;
    public final PdfFactory pdfCreator;
    public final MutableLiveData statusEvents;
    public final PaymentStatusState statusState;
    /**
     * Read once from the session store at construction; every state branch requires it to be
     * non-null.
     */
    public final MobilePaymentTaxType sessionTaxType;
    public final SurveyDestination surveyDestination;
    public final int statusTitleResId;
    public final MutableLiveData navigationEvents;
    /**
     * Each *Source field is the same LiveData object as its partner, so setting one is seen
     * through both names.
     */
    public final MutableLiveData navigationEventSource;
    public final MutableLiveData urlEvents;
    public final MutableLiveData urlEventSource;
    public final MutableLiveData snackbarEvents;
    public final MutableLiveData snackbarEventSource;
    /** Set once the survey advert's analytics are logged, so a view made again logs nothing more. */
    public boolean consumedSurvey;

    public PaymentStatusViewModel(PaymentStatus status, PaymentAdvertTracker paymentRepository, SessionStore sessionStore, PaymentSessionState paymentSessionState, PdfFactory pdfCreator, FeatureRepository features) {
        super();
        this.paymentRepository = paymentRepository;
        this.sessionStore = sessionStore;
        this.paymentSessionState = paymentSessionState;
        this.pdfCreator = pdfCreator;
        this.statusEvents = new MutableLiveData();
        this.navigationEvents = new MutableLiveData();
        this.navigationEventSource = this.navigationEvents;
        this.urlEvents = new MutableLiveData();
        this.urlEventSource = this.urlEvents;
        this.snackbarEvents = new MutableLiveData();
        this.snackbarEventSource = this.snackbarEvents;
        this.sessionTaxType = sessionStore.getSessionTaxType();
        // Ordinal mapping: 0 means scheduled or verified, 1 completed, 2 cancelled, 3 failed and 4
        // incomplete; any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = status.ordinal();
        if(ordinal != 0) {
            if(ordinal != 1) {
                if(ordinal != 2) {
                    if(ordinal != 3) {
                        if(ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        else {
                            // checkNotNull throws NullPointerException when the session has no tax
                            // type, so every state needs one.
                            Intrinsics.checkNotNull(this.sessionTaxType);
                            this.statusState = new IncompletePaymentStatus(this.sessionTaxType);
                        }
                    }
                    else {
                        Intrinsics.checkNotNull(this.sessionTaxType);
                        this.statusState = new FailedPaymentStatus(this.sessionTaxType);
                    }
                }
                else {
                    Intrinsics.checkNotNull(this.sessionTaxType);
                    this.statusState = new CancelledPaymentStatus(this.sessionTaxType);
                }
            }
            else {
                // Only the successful states carry payment details and the survey feature flag;
                // failed, cancelled and incomplete states get just the tax type.
                PaymentDetails details = this.createPaymentDetails();
                boolean surveysEnabled = features.hasFeature(Feature.CUSTOMER_SATISFACTION_SURVEYS);
                Intrinsics.checkNotNull(this.sessionTaxType);
                this.statusState = new CompletedPaymentStatus(details, surveysEnabled, this.sessionTaxType);
            }
        }
        else if(this.createPaymentDetails().futureDate != null) {
            PaymentDetails details = this.createPaymentDetails();
            boolean surveysEnabled = features.hasFeature(Feature.CUSTOMER_SATISFACTION_SURVEYS);
            Intrinsics.checkNotNull(this.sessionTaxType);
            this.statusState = new ScheduledPaymentStatus(details, surveysEnabled, this.sessionTaxType);
        }
        else {
            PaymentDetails details = this.createPaymentDetails();
            boolean surveysEnabled = features.hasFeature(Feature.CUSTOMER_SATISFACTION_SURVEYS);
            Intrinsics.checkNotNull(this.sessionTaxType);
            this.statusState = new VerifiedPaymentStatus(details, surveysEnabled, this.sessionTaxType);
        }

        int taxTypeIndex;
        if(this.sessionTaxType == null) {
            taxTypeIndex = -1;
        }
        else {
            // Looked up by tax type ordinal: SELF_ASSESSMENT gives 1 and SIMPLE_ASSESSMENT gives
            // 2.
            taxTypeIndex = PaymentStatusMapping.$SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$payments$paymentstatus$PaymentStatus[this.sessionTaxType.ordinal()];
        }

        // Index 1 and any other value choose SelfAssessmentSurvey; only index 2 chooses
        // PelriZoSurvey.
        this.surveyDestination = taxTypeIndex == 1 ? SelfAssessmentSurvey.INSTANCE : (taxTypeIndex == 2 ? PelriZoSurvey.INSTANCE : SelfAssessmentSurvey.INSTANCE);
        TitledStatus content = this.statusState.status;
        // The content is set at once, so an observer that attaches later still receives the
        // current value.
        this.statusEvents.setValue(content);
        this.statusTitleResId = content.getStatusTitle();
        // The store is cleared for every outcome except incomplete; reAttemptPayment and the retry
        // click still read paymentUrl from this store afterwards.
        if(!(this.statusState instanceof IncompletePaymentStatus)) {
            sessionStore.clear();
        }
    }

    /**
     * Requires paymentSessionState.state to hold a MobilePayment with a payment date and an
     * amount, or NullPointerException is thrown; emailText is null unless "paymentEmail" is saved,
     * and futureDateText is null without a future date.
     */
    public final PaymentDetails createPaymentDetails() {
        Object paymentValue = this.paymentSessionState.state;
        Intrinsics.checkNotNull(paymentValue);
        MobilePayment payment = (MobilePayment)paymentValue;
        String displayReference = payment.getDisplayReference();
        Date paymentDate = payment.getPaymentDate();
        Intrinsics.checkNotNull(paymentDate);
        TextResource paymentDateText = DateUtils.formatDate(paymentDate);
        BigDecimal amount = payment.getAmount();
        Intrinsics.checkNotNull(amount);
        String amountText = DateUtils.formatAmount(amount);
        String email = this.sessionStore.preferences.getString("paymentEmail", null);
        TextResource emailText = null;
        if(email != null) {
            emailText = new TextResource(R.string.sa_paymentconfirmationsuccess_paymentsummary_sent_email_to, email, null);
        }

        Date futureDate = payment.getMaybeFutureDate();
        TextResource futureDateText = futureDate == null ? null : DateUtils.formatDate(futureDate);
        return new PaymentDetails(displayReference, paymentDateText, amountText, emailText, futureDateText);
    }

    public final void updateActions() {
        boolean showSurvey = false;
        // The session is cleared on every call, before any link is chosen.
        this.sessionStore.clear();
        PaymentStatusState state = this.statusState;
        // A survey is offered only after a completed or a verified payment.
        if((state instanceof CompletedPaymentStatus) || (state instanceof VerifiedPaymentStatus)) {
            showSurvey = true;
        }

        int taxTypeIndex;
        if(this.sessionTaxType == null) {
            taxTypeIndex = -1;
        }
        else {
            taxTypeIndex = PaymentStatusMapping.$SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$payments$paymentstatus$PaymentStatus[this.sessionTaxType.ordinal()];
        }

        MutableLiveData events = this.navigationEvents;
        // Tax type index 1 leads to SelfAssessmentLink and 2 to PayeSummaryLink; a null or any
        // other tax type posts nothing.
        if(taxTypeIndex == 1) {
            events.setValue(new OneShot(new SelfAssessmentLink(showSurvey)));
        }
        else if(taxTypeIndex == 2) {
            events.setValue(new OneShot(new PayeSummaryLink(showSurvey)));
        }
    }

    /**
     * Draws the receipt views into a PDF named fileName in directory and hands the file on to be shared; the
     * medium it is shared through is logged.
     */
    public final void createPdf(Context context, List views, File directory, String fileName) {
        // snackbarEvents gets a value only when the factory returns a file; a null result posts
        // nothing.
        File file = this.pdfCreator.createPdf(context, views, directory, fileName, new PaymentStatusViewModelCreatePdfFile(this));
        if (file != null) {
            this.snackbarEvents.setValue(new OneShot(file));
        }
    }

    /** Back to the bank: the payment page the session saved is opened again (nothing when none is saved). */
    public final void reAttemptPayment() {
        String url = this.sessionStore.preferences.getString("paymentUrl", null);
        if (url != null) {
            this.urlEvents.setValue(new OneShot(url));
        }
    }
}
