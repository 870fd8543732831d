package selfassessment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.calendar.CalendarEventWriter;

import collections.Preconditions;

import text.TextResource;

import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationViewModel$Destination;

/**
 * Deadline screen state. The boolean from the navigation arguments fixes the destination and title
 * for the ViewModel's lifetime.
 */
public final class DeadlineViewModel extends ViewModel {
    public final SelfAssessmentNotificationViewModel$Destination destination;
    public final MutableLiveData navigation;
    public final MutableLiveData pendingNavigation;
    public final CalendarEventWriter calendarEventCreator;
    public final DeadlineHelper deadlineHelper;
    public final MutableLiveData uiState;

    public DeadlineViewModel(boolean navigateFromJanuary, DeadlineHelper deadlineHelper, CalendarEventWriter calendarEventWriter) {
        this.deadlineHelper = deadlineHelper;
        this.calendarEventCreator = calendarEventWriter;
        MutableLiveData navigationData = new MutableLiveData();
        // navigation and pendingNavigation are the same LiveData object, so a value posted through
        // one is seen through the other.
        this.pendingNavigation = navigationData;
        this.navigation = navigationData;
        this.uiState = new MutableLiveData();
        this.destination = navigateFromJanuary ? SelfAssessmentNotificationViewModel$Destination.JANUARY_DEADLINE : SelfAssessmentNotificationViewModel$Destination.JULY_DEADLINE;
        // The title joins two strings with the dash-separated placeholder, e.g. the
        // filing-and-payment title and 31 January.
        this.uiState.g(new DeadlineUiState(navigateFromJanuary ?
                new TextResource(R$string.placeholder_dash_separated_string, Preconditions.toList(new Integer[]{
                        Integer.valueOf(R$string.sa_notifications_setnotification_filing_and_payment_title),
                        Integer.valueOf(R$string.sa_general_selfassessmentreminders_31january)}), 4) :
                new TextResource(R$string.placeholder_dash_separated_string, Preconditions.toList(new Integer[]{
                        Integer.valueOf(R$string.sa_notifications_setnotification_payment_on_account_title),
                        Integer.valueOf(R$string.sa_general_selfassessmentreminders_31july)}), 4)));
    }
}
