/*
 * Drives a savings-goal screen: on construction it reads the current account to fill a ViewState
 * with the goal amount and name, or asks the screen to navigate away when there is no user.
 * saveGoal validates the entered amount and name, asks for a dialog when both are blank, records
 * analytics for added, raised or lowered goals, and passes the result to
 * GoalsViewModelSaveKt.saveSavingsGoal. Each public LiveData is the same object as its Mutable
 * partner, so the screen observes exactly what this class writes. currentSavings reads the
 * repository afresh at every use, so one call can see several account values.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals;

import kotlin.Unit;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.data.ScreenStateViewModel;

import app.events2.OneShot;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import kotlin.Pair;

import app.account.model.IxraDexAccount;
import app.account.model.MoneyAmount;
import app.account.model.User;

import repository.AccountRepository;

import app.savingsgoal.DeleteTargetDialog;
import app.savingsgoal.GoalsTracker;
import app.savingsgoal.InputErrors;
import app.savingsgoal.MissingInformationDialog;
import app.savingsgoal.SavingsTargetValidator;
import app.savingsgoal.ViewState;

import formatting.DateUtils;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexDeleteSavingsGoalCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexSaveSavingsGoalCommand;
import uk.gov.ralvavo.ptcalc.common.R;

public final class GoalsViewModel extends ViewModel {
    public final GoalsTracker analytics;
    public final AccountRepository accountRepository;
    public final IxraDexDeleteSavingsGoalCommand deleteCommand;
    /**
     * Same holder as errorsMutable, as with each other plain/Mutable pair assigned in the
     * constructor.
     */
    public final MutableLiveData<InputErrors> errors;
    public final MutableLiveData<InputErrors> errorsMutable;
    public final MutableLiveData<ViewState> goals;
    public final MutableLiveData<ViewState> goalsMutable;
    public final MutableLiveData<Integer> monthlyGoal;
    public final MutableLiveData<Integer> monthlyGoalMutable;
    public final MutableLiveData<OneShot> navigation;
    public final MutableLiveData<OneShot> navigationMutable;
    public final IxraDexSaveSavingsGoalCommand saveCommand;
    /**
     * Carries dialog requests (delete or missing information), not save outcomes.
     */
    public final MutableLiveData<OneShot> saveResult;
    public final MutableLiveData<OneShot> saveResultMutable;
    public final MutableLiveData<OneShot> events;
    public final MutableLiveData<OneShot> eventsMutable;
    public final SavingsTargetValidator validator;
    /** What the screen asks for: to close (events) and to show a dialog (saveResult); the same holders. */
    public final MutableLiveData<OneShot> closeRequests;
    public final MutableLiveData<OneShot> dialogRequests;
    /** The amount's and the name's error as the layout binds them (read off errors). */
    public final LiveData<Integer> amountError;
    public final LiveData<Integer> goalNameError;

    public GoalsViewModel(GoalsTracker analytics2, ScreenStateViewModel initialState, AccountRepository accountRepository2, IxraDexSaveSavingsGoalCommand saveCommand2, IxraDexDeleteSavingsGoalCommand deleteCommand2, SavingsTargetValidator validator2) {
        this.analytics = analytics2;
        this.accountRepository = accountRepository2;
        this.saveCommand = saveCommand2;
        this.deleteCommand = deleteCommand2;
        this.validator = validator2;
        this.goalsMutable = new MutableLiveData<>();
        this.goals = this.goalsMutable;
        this.errorsMutable = new MutableLiveData<>();
        this.errors = this.errorsMutable;
        this.monthlyGoalMutable = new MutableLiveData<>();
        this.monthlyGoal = this.monthlyGoalMutable;
        this.saveResultMutable = new MutableLiveData<>();
        this.saveResult = this.saveResultMutable;
        this.navigationMutable = new MutableLiveData<>();
        this.navigation = this.navigationMutable;
        this.eventsMutable = new MutableLiveData<>();
        this.events = this.eventsMutable;
        this.closeRequests = this.eventsMutable;
        this.dialogRequests = this.saveResultMutable;
        // Both derived values emit only after errors first gets a value, which the constructor
        // sets only when there is a user.
        this.amountError = Transformations.map(this.errors, errors -> errors.amountError);
        this.goalNameError = Transformations.map(this.errors, errors -> errors.nameError);
        // A null state means no user; anything other than a User here throws ClassCastException.
        final User user = (User) initialState.state;
        Unit unit = Unit.INSTANCE;
        // Stays null only when the user branch is skipped, and that alone triggers the navigation
        // below.
        Object result = null;
        if (user != null) {
            IxraDexAccount ixraDexAccount = currentSavings();
            BigDecimal target;
            if (ixraDexAccount != null) {
                MoneyAmount moneyAmount = ixraDexAccount.savingsGoalAmount;
                if (moneyAmount != null) {
                    // A goal that is not positive counts as no goal.
                    if (moneyAmount.toPence() <= 0L) {
                        moneyAmount = null;
                    }
                    target = moneyAmount != null ? moneyAmount.amount : null;
                } else {
                    target = null;
                }
            } else {
                target = null;
            }
            IxraDexAccount nameSource = currentSavings();
            String savingsGoalName = nameSource != null ? nameSource.savingsGoalName : null;
            String targetText = target != null ? target.toString() : "";
            String nameText = savingsGoalName != null ? savingsGoalName : "";
            // For example, no target but the name "Holiday" gives hasGoal true, while no target
            // and an empty or null name gives false.
            boolean hasGoal = target != null || savingsGoalName != null && savingsGoalName.length() != 0;
            this.goals.setValue(new ViewState(targetText, nameText, hasGoal));
            // An empty InputErrors clears any shown messages and makes amountError and
            // goalNameError emit.
            this.errors.setValue(new InputErrors());
            result = unit;
        }
        if (result == null) {
            // No user: ask the screen to navigate away.
            this.navigation.postValue(new OneShot(unit));
        }
    }

    public final IxraDexAccount currentSavings() {
        return this.accountRepository.getAccount();
    }

    public final void saveGoal(String amount, String name) {
        MoneyAmount moneyAmount;
        // Goal names are limited to 40 characters.
        Integer nameErrorRes;
        // A 41-character name gets the too-many-characters message, while exactly 40 characters
        // passes.
        if (name.length() > 40) {
            nameErrorRes = R.string.hts_savings_goal_name_error_too_many_chars;
        } else {
            nameErrorRes = null;
        }
        IxraDexAccount ixraDexAccount = currentSavings();
        MoneyAmount maximumPaidIn = ixraDexAccount != null ? ixraDexAccount.maximumPaidInThisMonth : null;
        // The validator gets the monthly paid-in maximum in pence plus the raw amount text, and
        // returns a string resource id or null when the amount is acceptable.
        Integer amountErrorRes = SavingsTargetValidator.validateTarget(maximumPaidIn.toPence(), amount);
        if (nameErrorRes == null && amountErrorRes == null) {
            // Both fields blank leaves nothing to save, so a dialog is requested instead: a delete
            // confirmation if the account already has a goal, otherwise the missing-information
            // dialog.
            if (amount.length() == 0 && name.length() == 0) {
                MutableLiveData dialogEvents = this.saveResultMutable;
                IxraDexAccount ixraDexAccount2 = currentSavings();
                dialogEvents.setValue(ixraDexAccount2 != null && ixraDexAccount2.hasSavingsGoal() ? new OneShot(DeleteTargetDialog.instance) : new OneShot(MissingInformationDialog.instance));
            } else {
                // Blank inputs become null, so saveSavingsGoal gets null for whichever field was
                // left empty rather than an empty value.
                if (name.length() == 0) {
                    name = null;
                }
                if (amount.length() > 0) {
                    // new BigDecimal throws NumberFormatException for text it cannot parse, so any
                    // non-empty amount must be numeric by this point.
                    moneyAmount = new MoneyAmount(new BigDecimal(amount));
                } else {
                    moneyAmount = null;
                }
                if (moneyAmount != null) {
                    IxraDexAccount ixraDexAccount3 = currentSavings();
                    MoneyAmount amountBefore = ixraDexAccount3 != null ? ixraDexAccount3.savingsGoalAmount : null;
                    String formattedAmount = DateUtils.formatAmount(moneyAmount.amount, true, 0);
                    // An earlier nonzero goal is compared with the new one in pence: a previous
                    // 5000 with a new 3000 logs decreased, 3000 then 5000 logs increased, and
                    // equal amounts log nothing.
                    if (amountBefore != null && (amountBefore.toPence() < 0L || amountBefore.toPence() != 0L)) {
                        if (amountBefore.toPence() > moneyAmount.toPence()) {
                            this.analytics.trackMonthlyGoal("decreased");
                            LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(new Pair<>("value", formattedAmount));
                            this.analytics.auditClient.logEventWithDetails(map, "IxraDex", "MonthlyGoalDecreased");
                        } else if (amountBefore.toPence() < moneyAmount.toPence()) {
                            this.analytics.trackMonthlyGoal("increased");
                            LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(new Pair<>("value", formattedAmount));
                            this.analytics.auditClient.logEventWithDetails(map, "IxraDex", "MonthlyGoalIncreased");
                        }
                    } else {
                        // No earlier goal, or an earlier goal of zero, counts as adding a goal.
                        this.analytics.trackMonthlyGoal("added");
                        LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(new Pair<>("value", formattedAmount));
                        this.analytics.auditClient.logEventWithDetails(map, "IxraDex", "MonthlyGoalAdded");
                    }
                }
                GoalsViewModelSaveKt.saveSavingsGoal(this, moneyAmount, name);
            }
        } else {
            // Both errors are sent together; a null entry leaves that field without a message.
            this.errorsMutable.setValue(new InputErrors(nameErrorRes, amountErrorRes, true));
        }
    }
}
