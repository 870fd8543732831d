package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment;

import kotlin.jvm.internal.Intrinsics;

import support.Preconditions;

import kotlincore.Unit;


import tracking.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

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
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.text.TextResource;
import app.text.TextValue;

import utils.DateUtils;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeNavigator;

import app.events2.OneShot;
import viewbinding.FragmentViewBindingProperty;

/**
 * Checks the employment item once at construction and publishes either a one-shot error or the
 * details to display.
 */
public final class PayeYourEmploymentViewModel extends ViewModel {
    
    public final YourEmploymentItem stateHolder;
    public final PayeNavigator payeViewModel;
    public final AnalyticsClients trackingContext;
    public final PaymentsViewMapper repository;
    public final PlaceholderBase infoProvider;
    public boolean hasLoaded;
    public final MutableLiveData mutableUiState, uiState;
    public final MutableLiveData mutableLinkEvent, linkEvent;
    public final MutableLiveData mutableDeepLinkEvent, deepLinkEvent;
    public final MutableLiveData mutableErrorState, mutableContentState;
    public final MutableLiveData mutableNoticeState, noticeState;
    
    public final ArrayList<Object> items = new ArrayList<>();
    
    public final PayeSummary dataSource;
    public int pendingRequests;
    
    public PayeYourEmploymentViewModel(PayeNavigator payeViewModel, YourEmploymentItem stateHolder, AnalyticsClients trackingContext, PaymentsViewMapper repository, PayeDefaultState dataSource, PlaceholderBase infoProvider) {
        this.payeViewModel = payeViewModel;
        this.stateHolder = stateHolder;
        this.trackingContext = trackingContext;
        this.repository = repository;
        this.infoProvider = infoProvider;
        
        mutableUiState = new MutableLiveData();
        uiState = mutableUiState;
        mutableLinkEvent = new MutableLiveData();
        linkEvent = mutableLinkEvent;
        mutableDeepLinkEvent = new MutableLiveData();
        deepLinkEvent = mutableDeepLinkEvent;
        mutableErrorState = new MutableLiveData();
        mutableContentState = new MutableLiveData();
        mutableNoticeState = new MutableLiveData();
        noticeState = mutableNoticeState;
        
        this.dataSource = dataSource.state;
        
        YourEmployment employmentData = stateHolder.item;
        // A missing item, or a null or blank PAYE reference, tax code or estimated income, counts
        // as an error.
        boolean hasError = employmentData == null
                            || employmentData.payeReference == null        || StringsKt.isBlank(employmentData.payeReference)
                            || employmentData.taxCode == null              || StringsKt.isBlank(employmentData.taxCode)
                            || employmentData.estimatedIncome == null      || StringsKt.isBlank(employmentData.estimatedIncome);
        
        // Content is not set yet at this point, so hasNoEmployerDetails is always true here and
        // only hasError decides; the paidBy and dataSource checks apply only once payments exist.
        boolean missingRequiredFields = !hasNoEmployerDetails() ? hasError
                                || (employmentData != null ? employmentData.paidBy : null) == null
                                || this.dataSource == null : hasError;
        
        if (missingRequiredFields) {
            Unit unit = Unit.INSTANCE;
            // Wrapped in OneShot so the error is handled once rather than again on each
            // re-observation.
            mutableErrorState.setValue(new OneShot(unit));
        } else {
            Intrinsics.checkNotNull(employmentData);
            TextValue payrollNumberTextResource;
            String payrollNumberFormatted;
            TextResource taxYear = FragmentViewBindingProperty.toTextResource(employmentData.taxYear);
            String payrollNumber = employmentData.payrollNumber;
            // A null or blank payroll number shows the "no payroll number" string and has no
            // formatted value.
            if (payrollNumber == null || StringsKt.isBlank(payrollNumber)) {
                payrollNumberTextResource = new TextValue(null, R.string.paye_your_employment_no_payroll_number, 1);
                payrollNumberFormatted = null;
            } else {
                payrollNumberTextResource = new TextValue(payrollNumber, null, 2);
                payrollNumberFormatted = DateUtils.toDisplayString(payrollNumber);
            }
            
            String taxCode = employmentData.taxCode;
            // Non-null is guaranteed by the error check above.
            Intrinsics.checkNotNull(taxCode);
            String payeReference = employmentData.payeReference;
            Intrinsics.checkNotNull(payeReference);
            String estimatedIncome = employmentData.estimatedIncome;
            Intrinsics.checkNotNull(estimatedIncome);
            String updateEstimateLink = employmentData.updateEstimateLink;
            // This link is not part of the error check, so a null link throws here.
            Intrinsics.checkNotNull(updateEstimateLink);
            // A null flag is read as false.
            boolean isFuturePayment = employmentData.futurePaymentBoolean != null ? employmentData.futurePaymentBoolean : false;
            TextResource paidBy = employmentData.paidBy;
            if (paidBy == null) {
                // A missing payer becomes a formatted placeholder string with empty text.
                paidBy = new TextResource(R.string.placeholder_formatted_string, "", null);
            }
            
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
        EmploymentDetails details = (EmploymentDetails) mutableContentState.getValue();
        Collection recentPayments = (Collection) (details != null ? details.recentPayments : null);
        EmploymentDetails latestDetails = (EmploymentDetails) mutableContentState.getValue();
        // Both payments must be absent; a null content value counts as having none.
        return ((recentPayments == null || recentPayments.isEmpty()) && (latestDetails != null ? latestDetails.latestPayment : null) == null);
    }
    
    public final void onButtonClicked(PayeLinkHandler.Link link) {
        Preconditions.launch$default(ViewModelKt.getViewModelScope(this),
            null, null,
            new PayeYourEmploymentViewModel$onButtonClicked$1(this, link, null), 3);
    }
    
    public final void onUpdateIncomeEstimateClicked(boolean updateYourIncome){
        AnalyticsClients trackingContext = this.trackingContext;
        
        final String screenName = "your employment";
        // For example, true gives "update estimated income (your income)".
        final String buttonName = "update estimated income" + (updateYourIncome ? " (your income)" : "");
        
        AnalyticsTracker.trackEvent(trackingContext.analyticsClient, screenName, "tap", buttonName);
        
        Map<String, String> buttonParameters = MapsKt.mapOf(new Pair<>("screen", screenName), new Pair<>("button_name", buttonName));
        
        // Both branches send the same tap event and an audit; only the audit name and the order of
        // the two calls differ.
        if(updateYourIncome){
            trackingContext.eventAnalyticsClient.track("button_tap", buttonParameters);
            DateUtils.sendAudit(trackingContext.auditClient, "DeepLinkTap", "updateEstimatedIncomeYourIncome", null, 4);
        } else{
            DateUtils.sendAudit(trackingContext.auditClient, "DeepLinkTap", "updateEstimatedIncome", null, 4);
            trackingContext.eventAnalyticsClient.track("button_tap", buttonParameters);
        }
        
        Preconditions.launch$default(
            ViewModelKt.getViewModelScope(this),
            null, null,
            new PayeYourEmploymentViewModel$onUpdateIncomeEstimateClicked$1(this, null), 3);
    }
}
