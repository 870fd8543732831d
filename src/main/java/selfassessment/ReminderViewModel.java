package selfassessment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
}
