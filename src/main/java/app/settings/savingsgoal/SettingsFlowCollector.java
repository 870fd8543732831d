/*
 * Flow collector that writes emitted values into one of three LiveData fields of the settings view
 * model, chosen by the id fixed at construction. With id 0 an account selects the manage row, with
 * id 1 a Boolean selects the reminder state, and any other id turns an account into a savings goal
 * state. Each call sets the value synchronously and returns Unit.
 */
package app.settings.savingsgoal;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import app.account.model.IxraDexAccount;
import app.account.model.MoneyAmount;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import formatting.DateUtils;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.IxraDexSettingsViewModel;

public final class SettingsFlowCollector implements FlowCollector {
    public final int id;
    public final IxraDexSettingsViewModel viewModel;

    public SettingsFlowCollector(IxraDexSettingsViewModel ixraDexSettingsViewModel, int i10) {
        this.id = i10;
        this.viewModel = ixraDexSettingsViewModel;
    }

    public final Object collect(IxraDexAccount ixraDexAccount, Continuation continuation) {
        switch (this.id) {
            case 0:
                // A null account counts as open and gives the manage-account item.
                this.viewModel.accountMutable.setValue(((ixraDexAccount != null ? ixraDexAccount.isAccountClosed : false) ? ManageClosedAccountItem.closedAccount : ManageAccountItem.manageAccount));
                return Unit.INSTANCE;
            default:
                MutableLiveData<SavingsGoalState> eventChannel = this.viewModel.savingsGoalState;
                // With a null account this stays null, and null is published as the goal state.
                SavingsGoalState goalState = null;
                if (ixraDexAccount != null) {
                    MoneyAmount moneyAmount = ixraDexAccount.savingsGoalAmount;
                    if (moneyAmount != null) {
                        // Only a positive pence value counts as a set goal: zero or a negative
                        // amount gives notSet, while any positive amount is formatted into a new
                        // SavingsGoalSet.
                        if (moneyAmount.toPence() > 0) {
                            goalState = new SavingsGoalSet(DateUtils.formatAmount(moneyAmount.amount, false, 3));
                        } else {
                            goalState = SavingsGoalNotSet.notSet;
                        }
                        if (goalState == null) {
                            goalState = SavingsGoalNotSet.notSet;
                        }
                    } else {
                        goalState = SavingsGoalNotSet.notSet;
                    }
                }
                eventChannel.setValue(goalState);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0:
                return collect((IxraDexAccount) obj, continuation);
            case 1:
                // For id 1 the emitted value must be a Boolean; a null or another type fails at
                // the cast or unboxing.
                boolean enabled = ((Boolean) obj).booleanValue();
                this.viewModel.reminderMutable.setValue((enabled ? RemindersOn.remindersOn : RemindersOff.remindersOff));
                return Unit.INSTANCE;
            default:
                // Ids other than 0 and 1 also go through collect, which routes them to the savings
                // goal branch.
                return collect((IxraDexAccount) obj, continuation);
        }
    }
}
