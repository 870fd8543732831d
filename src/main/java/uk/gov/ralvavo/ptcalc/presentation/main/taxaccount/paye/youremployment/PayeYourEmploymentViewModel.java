/*
 * Turns one stored employment record into the state the employment screen shows, and handles the
 * screen's button taps. The constructor reads the record from a YourEmploymentItem and a summary
 * from a PayeDefaultState, checks the required fields, and then either posts a one-shot error
 * event or builds an EmploymentDetails and sets it as content. A tap either logs analytics and
 * audit events before asking PayeYourEmploymentRequests to open the update page, or goes straight
 * to a link request. Each exposed LiveData field is the same object as its mutable partner.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.income.view.PayeDefaultState;
import app.income.view.PayeSummary;

import app.paye.youremployment.AnalyticsClients;
import app.paye.youremployment.EmploymentDetails;
import app.paye.youremployment.YourEmployment;
import app.paye.youremployment.YourEmploymentItem;

import dalretra.PaymentsViewMapper;
import dalretra.PlaceholderBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.text.TextResource;
import app.text.TextValue;

import accessibility.JoinWithCommasKt;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;

import app.events2.OneShot;

public final class PayeYourEmploymentViewModel extends ViewModel {
    
    public final YourEmploymentItem stateHolder;
    public final PayeLinkHandler payeViewModel;
    public final AnalyticsClients trackingContext;
    public final PaymentsViewMapper repository;
    public final PlaceholderBase infoProvider;
    public boolean hasLoaded;
    public final MutableLiveData<OneShot> mutableUiState, uiState;
    public final MutableLiveData<OneShot> mutableLinkEvent, linkEvent;
    public final MutableLiveData<OneShot> mutableDeepLinkEvent, deepLinkEvent;
    public final MutableLiveData<OneShot> mutableErrorState, errorState;
    public final MutableLiveData<EmploymentDetails> mutableContentState, contentState;
    public final MutableLiveData<OneShot> mutableNoticeState, noticeState;
    
    public final ArrayList<app.paye.youremployment.PayeSection> items = new ArrayList<>();
    
    public final PayeSummary dataSource;
    public int pendingRequests;
    
    public PayeYourEmploymentViewModel(PayeLinkHandler payeViewModel, YourEmploymentItem stateHolder, AnalyticsClients trackingContext, PaymentsViewMapper repository, PayeDefaultState dataSource, PlaceholderBase infoProvider) {
        this.payeViewModel = payeViewModel;
        this.stateHolder = stateHolder;
        this.trackingContext = trackingContext;
        this.repository = repository;
        this.infoProvider = infoProvider;
        
        mutableUiState = new MutableLiveData<>();
        uiState = mutableUiState;
        mutableLinkEvent = new MutableLiveData<>();
        linkEvent = mutableLinkEvent;
        mutableDeepLinkEvent = new MutableLiveData<>();
        deepLinkEvent = mutableDeepLinkEvent;
        mutableErrorState = new MutableLiveData<>();
        errorState = mutableErrorState;
        mutableContentState = new MutableLiveData<>();
        contentState = mutableContentState;
        mutableNoticeState = new MutableLiveData<>();
        noticeState = mutableNoticeState;
        
        // The cast throws ClassCastException if the held state is not a PayeSummary; a null state
        // gives a null dataSource.
        this.dataSource = (PayeSummary) dataSource.state;
        
        // The same cast applies to the employment record; a null record leads to the error path.
        YourEmployment employmentData = (YourEmployment) stateHolder.state;
        // A missing item, a null or blank PAYE reference, tax code or estimated income, or a null
        // update-estimate link counts as an error.
        boolean hasError = employmentData == null
                            || employmentData.payeReference == null        || StringsKt.isBlank(employmentData.payeReference)
                            || employmentData.taxCode == null              || StringsKt.isBlank(employmentData.taxCode)
                            || employmentData.estimatedIncome == null      || StringsKt.isBlank(employmentData.estimatedIncome)
                            || employmentData.updateEstimateLink == null;
        
        // hasNoEmployerDetails reads mutableContentState, which has no value yet during
        // construction, so it returns true and only hasError decides here; the paidBy and
        // dataSource checks count only when content is present.
        boolean missingRequiredFields = !hasNoEmployerDetails() ? hasError
                                || (employmentData != null ? employmentData.paidBy : null) == null
                                || this.dataSource == null : hasError;
        
        if (missingRequiredFields) {
            // On this path the content state is left without a value.
            mutableErrorState.setValue(new OneShot(Unit.INSTANCE));
        } else {
            // The record is non-null here, because hasError was false.
            Intrinsics.checkNotNull(employmentData);
            TextValue payrollNumberTextResource;
            String payrollNumberFormatted;
            // The range arguments are the year and the next one; for example, a taxYear of 7 gives
            // "7" and "8".
            TextResource taxYear = new TextResource(R.string.paye_tax_year_range, CollectionsKt.listOf(String.valueOf(employmentData.taxYear), String.valueOf(employmentData.taxYear + 1)), null);
            String payrollNumber = employmentData.payrollNumber;
            // A null or blank payroll number shows a fixed string and has no spelt-out form;
            // otherwise the raw number is shown and joinWithCommas builds the form for the reader.
            if (payrollNumber == null || StringsKt.isBlank(payrollNumber)) {
                payrollNumberTextResource = new TextValue(null, R.string.paye_your_employment_no_payroll_number, 1);
                payrollNumberFormatted = null;
            } else {
                payrollNumberTextResource = new TextValue(payrollNumber, null, 2);
                payrollNumberFormatted = JoinWithCommasKt.joinWithCommas(payrollNumber);
            }
            
            String taxCode = employmentData.taxCode;
            // These asserts hold, because hasError already rejected null or blank values for all
            // four fields.
            Intrinsics.checkNotNull(taxCode);
            String payeReference = employmentData.payeReference;
            Intrinsics.checkNotNull(payeReference);
            String estimatedIncome = employmentData.estimatedIncome;
            Intrinsics.checkNotNull(estimatedIncome);
            String updateEstimateLink = employmentData.updateEstimateLink;
            Intrinsics.checkNotNull(updateEstimateLink);
            // A null flag counts as false.
            boolean isFuturePayment = employmentData.futurePaymentBoolean != null ? employmentData.futurePaymentBoolean : false;
            TextResource paidBy = employmentData.paidBy;
            if (paidBy == null) {
                // A missing paidBy becomes the placeholder format with an empty argument.
                paidBy = new TextResource(R.string.placeholder_formatted_string, "", null);
            }
            
            // EmploymentDetails' paidBy slot holds the header's tax year, its latestPaidBy the payments' "paid by" text; from
            // its taxCode slot on, each slot holds the value before it (taxCode: the payroll number spelt out for the reader).
            EmploymentDetails employmentDetails = new EmploymentDetails(
                employmentData.uuid, employmentData.employer, taxYear, payrollNumberTextResource,
                payrollNumberFormatted, taxCode, payeReference, estimatedIncome, updateEstimateLink,
                employmentData.amountYearToDate, employmentData.taxAmountYearToDate,
                employmentData.nationalInsuranceAmountYearToDate, employmentData.latestPayment,
                employmentData.recentPayments, isFuturePayment, paidBy,
                employmentData.employmentBenefits
            );
            
            mutableContentState.setValue(employmentDetails);
        }
    }
    
    // True while the shown details have neither recent payments nor a latest payment.
    public final boolean hasNoEmployerDetails(){
        // getValue is null before the constructor sets content and on the error path, so both
        // reads then give null and the method returns true.
        EmploymentDetails details = mutableContentState.getValue();
        Collection recentPayments = (Collection) (details != null ? details.recentPayments : null);
        EmploymentDetails latestDetails = mutableContentState.getValue();
        return ((recentPayments == null || recentPayments.isEmpty()) && (latestDetails != null ? latestDetails.latestPayment : null) == null);
    }
    
    public final void onButtonClicked(PayeLinkHandler.Link link) {
        // The link kind passed in decides what the request opens.
        PayeYourEmploymentRequests.openLink(this, link);
    }
    
    public final void onUpdateIncomeEstimateClicked(boolean updateYourIncome){
        AnalyticsClients trackingContext = this.trackingContext;
        
        final String screenName = "your employment";
        // true gives "update estimated income (your income)", and false gives the bare name; both
        // are logged under the "your employment" screen.
        final String buttonName = "update estimated income" + (updateYourIncome ? " (your income)" : "");
        
        trackingContext.analyticsClient.logAction(screenName, "tap", buttonName);
        
        Map<String, String> buttonParameters = MapsKt.mapOf(new Pair<>("screen", screenName), new Pair<>("button_name", buttonName));
        
        // Both branches log the same button_tap parameters and a DeepLinkTap audit event; they
        // differ only in the audit detail name and in which event is logged first.
        if(updateYourIncome){
            trackingContext.eventAnalyticsClient.logParamEvent("button_tap", buttonParameters);
            trackingContext.auditClient.logEventWithDetails(MapsKt.emptyMap(), "DeepLinkTap", "updateEstimatedIncomeYourIncome");
        } else{
            trackingContext.auditClient.logEventWithDetails(MapsKt.emptyMap(), "DeepLinkTap", "updateEstimatedIncome");
            trackingContext.eventAnalyticsClient.logParamEvent("button_tap", buttonParameters);
        }
        
        // The update page is requested only after all logging is done.
        PayeYourEmploymentRequests.openUpdateIncomeEstimate(this);
    }
}
