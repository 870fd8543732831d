package selfassessment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import kotlin.Unit;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationViewModel$Destination;

/**
 * Each pending field is the same LiveData as its public counterpart, so it is one stream under two
 * names.
 */
public final class ReminderViewModel extends ViewModel {
    public final ReminderDependencies dependencies;
    public final MutableLiveData pendingState;
    public final MutableLiveData state;
    public final MutableLiveData pendingAction;
    public final MutableLiveData action;

    public ReminderViewModel(ReminderDependencies reminderDependencies) {
        this.dependencies = reminderDependencies;
        MutableLiveData stateData = new MutableLiveData();
        this.pendingState = stateData;
        this.state = stateData;
        MutableLiveData actionData = new MutableLiveData();
        this.pendingAction = actionData;
        this.action = actionData;
    }

    /** The screen view: the event analytics' and the audit's. */
    public final void trackPageView() {
        this.dependencies.eventAnalytics.logScreenView("sa notifications");
        this.dependencies.auditClient.logScreenView("selfAssessmentNotifications");
    }

    /** The January (filing and payment) deadline row: its deadline screen, once. */
    public final void pendingNavigateToJanuaryDeadline() {
        this.pendingAction.setValue(new OneShot(SelfAssessmentNotificationViewModel$Destination.JANUARY_DEADLINE));
    }

    /** The July (payment on account) deadline row: its deadline screen, once. */
    public final void pendingNavigateToJulyDeadline() {
        this.pendingAction.setValue(new OneShot(SelfAssessmentNotificationViewModel$Destination.JULY_DEADLINE));
    }

    /** The "why two payment dates" card: the payments on account explanation, once. */
    public final void pendingShowDialogState() {
        this.pendingState.setValue(new OneShot(Unit.INSTANCE));
    }

    /** The explanation was shown: a show event on the reminders screen. */
    public final void trackPaymentsOnAccountPopupShown() {
        this.dependencies.eventAnalytics.logItemView("show", "sa notifications", "payments on account");
    }
}
