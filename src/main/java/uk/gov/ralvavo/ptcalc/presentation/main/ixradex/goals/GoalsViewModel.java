package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals;

import I4.b_2;

import X7.g_2;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import app.data.ScreenStateViewModel;

import app.events2.OneShot;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import kotlin.Pair;

import model.HelpToSaveAccount;
import app.account.model.MoneyAmount;
import app.account.model.User;

import repository.AccountRepository;

import app.savingsgoal.DeleteTargetDialog;
import app.savingsgoal.GoalsTracker;
import app.savingsgoal.InputErrors;
import app.savingsgoal.MissingInformationDialog;
import app.savingsgoal.SavingsTargetValidator;
import app.savingsgoal.ViewState;

import util.DateUtils;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.DeleteSavingsGoalCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.SaveSavingsGoalCommand;
import uk.gov.ralvavo.ptcalc.common.R$string;

/**
 * Each mutable holder is exposed through a second field that points to the same object.
 */
public final class GoalsViewModel extends ViewModel {
    public final GoalsTracker analytics;
    public final AccountRepository accountRepository;
    public final DeleteSavingsGoalCommand deleteCommand;
    public final G_2 errors;
    public final G_2 errorsMutable;
    public final G_2 goals;
    public final G_2 goalsMutable;
    public final G_2 monthlyGoal;
    public final G_2 monthlyGoalMutable;
    public final G_2 navigation;
    public final G_2 navigationMutable;
    public final SaveSavingsGoalCommand saveCommand;
    public final G_2 saveResult;
    public final G_2 saveResultMutable;
    public final G_2 events;
    public final G_2 eventsMutable;
    public final SavingsTargetValidator validator;

    public GoalsViewModel(GoalsTracker analytics2, ScreenStateViewModel initialState, AccountRepository accountRepository2, SaveSavingsGoalCommand saveCommand2, DeleteSavingsGoalCommand deleteCommand2, SavingsTargetValidator validator2) {
        this.analytics = analytics2;
        this.accountRepository = accountRepository2;
        this.saveCommand = saveCommand2;
        this.deleteCommand = deleteCommand2;
        this.validator = validator2;
        this.goalsMutable = new G_2();
        this.goals = this.goalsMutable;
        this.errorsMutable = new G_2();
        this.errors = this.errorsMutable;
        this.monthlyGoalMutable = new G_2();
        this.monthlyGoal = this.monthlyGoalMutable;
        this.saveResultMutable = new G_2();
        this.saveResult = this.saveResultMutable;
        this.navigationMutable = new G_2();
        this.navigation = this.navigationMutable;
        this.eventsMutable = new G_2();
        this.events = this.eventsMutable;
        // Without a user, no view state is posted and only the navigation event is sent.
        final User user = (User) initialState.state;
        g_2 unit = g_2.a;
        Object result = null;
        if (user != null) {
            HelpToSaveAccount ixraDexAccount = currentSavings();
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
            HelpToSaveAccount nameSource = currentSavings();
            String savingsGoalName = nameSource != null ? nameSource.savingsGoalName : null;
            String targetText = target != null ? target.toString() : "";
            String nameText = savingsGoalName != null ? savingsGoalName : "";
            // A goal exists when there is a positive amount or a non-empty name.
            boolean hasGoal = target != null || savingsGoalName != null && savingsGoalName.length() != 0;
            this.goals.g(new ViewState(targetText, nameText, hasGoal));
            this.errors.g(new InputErrors());
            result = unit;
        }
        if (result == null) {
            // No user: ask the screen to navigate away.
            this.navigation.h(new OneShot(unit));
        }
    }

    public final HelpToSaveAccount currentSavings() {
        return (HelpToSaveAccount) this.accountRepository.account;
    }

    public final void saveGoal(String amount, String name) {
        MoneyAmount moneyAmount;
        // Goal names are limited to 40 characters.
        Integer nameErrorRes;
        // The name limit is 40 characters, so 41 characters gives the error.
        if (name.length() > 40) {
            nameErrorRes = R$string.hts_savings_goal_name_error_too_many_chars;
        } else {
            nameErrorRes = null;
        }
        HelpToSaveAccount ixraDexAccount = currentSavings();
        MoneyAmount maximumPaidIn = ixraDexAccount != null ? ixraDexAccount.maximumPaidInThisMonth : null;
        // maximumPaidIn is dereferenced directly, so this call needs a loaded account with a
        // monthly maximum.
        Integer amountErrorRes = SavingsTargetValidator.validateTarget(maximumPaidIn.toPence(), amount);
        if (nameErrorRes == null && amountErrorRes == null) {
            // Both fields empty means deleting an existing goal, or prompting for missing
            // information when there is no goal.
            if (amount.length() == 0 && name.length() == 0) {
                G_2 dialogEvents = this.saveResultMutable;
                HelpToSaveAccount ixraDexAccount2 = currentSavings();
                dialogEvents.g(ixraDexAccount2 != null && ixraDexAccount2.hasSavingsGoal() ? new OneShot(DeleteTargetDialog.instance) : new OneShot(MissingInformationDialog.instance));
            } else {
                if (name.length() == 0) {
                    // An empty name is sent as null, so only the amount is saved.
                    name = null;
                }
                if (amount.length() > 0) {
                    moneyAmount = new MoneyAmount(new BigDecimal(amount));
                } else {
                    moneyAmount = null;
                }
                if (moneyAmount != null) {
                    HelpToSaveAccount ixraDexAccount3 = currentSavings();
                    MoneyAmount amountBefore = ixraDexAccount3 != null ? ixraDexAccount3.savingsGoalAmount : null;
                    String formattedAmount = DateUtils.formatAmount(moneyAmount.amount, true, false);
                    // Any nonzero previous amount counts as an existing goal. Zero or no previous
                    // amount is tracked as "added".
                    if (amountBefore != null && (amountBefore.toPence() < 0L || amountBefore.toPence() != 0L)) {
                        // Comparison is done in pence. Equal amounts send no change event.
                        if (amountBefore.toPence() > moneyAmount.toPence()) {
                            this.analytics.trackGoalChange("decreased");
                            LinkedHashMap map = kotlin.collections.e_2.q1(new Pair<>("value", formattedAmount));
                            this.analytics.auditClient.sendEvent(map, "IxraDex", "MonthlyGoalDecreased");
                        } else if (amountBefore.toPence() < moneyAmount.toPence()) {
                            this.analytics.trackGoalChange("increased");
                            LinkedHashMap map = kotlin.collections.e_2.q1(new Pair<>("value", formattedAmount));
                            this.analytics.auditClient.sendEvent(map, "IxraDex", "MonthlyGoalIncreased");
                        }
                    } else {
                        this.analytics.trackGoalChange("added");
                        LinkedHashMap map = kotlin.collections.e_2.q1(new Pair<>("value", formattedAmount));
                        this.analytics.auditClient.sendEvent(map, "IxraDex", "MonthlyGoalAdded");
                    }
                }
                // The save runs on the view model scope. The final 3 marks the two null arguments
                // as defaults.
                b_2.r0(K_2.h(this), null, null, new GoalsViewModel$saveSavingsGoal$2(this, moneyAmount, name, null), 3);
            }
        } else {
            // Errors are posted together so the screen can show both the name and amount messages.
            this.errorsMutable.g(new InputErrors(nameErrorRes, amountErrorRes, true));
        }
    }
}
