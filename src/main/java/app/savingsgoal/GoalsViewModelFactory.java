package app.savingsgoal;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;
import app.account.AccountRepository;
import app.di.ObjectFactory;
import app.data.ScreenStateViewModel;
import app.inject.InstanceProvider;
import app.providers.Repository;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.DeleteSavingsGoalCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.SaveSavingsGoalCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsViewModel;

/**
 * Creates the GoalsViewModel from six injected providers. A new instance is fetched from each
 * provider on every create call.
 */
public final class GoalsViewModelFactory implements h0_2 {
    public final InstanceProvider goalsAnalytics;
    public final InstanceProvider userRepository;
    public final InstanceProvider accountRepository;
    public final InstanceProvider saveCommand;
    public final InstanceProvider deleteCommand;
    public final InstanceProvider validator;

    /**
     * The checked names for the save and delete commands differ from the parameter names, so a
     * null error shows the longer names.
     */
    public GoalsViewModelFactory(
            ObjectFactory goalsAnalytics,
            Repository userRepository,
            Repository accountRepository,
            ObjectFactory saveCommand,
            ObjectFactory deleteCommand,
            ObjectFactory validator
    ) {

        Intrinsics.checkNotNullParameter(goalsAnalytics, "goalsAnalytics");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(saveCommand, "ixraDexSaveSavingsGoalCommand");
        Intrinsics.checkNotNullParameter(deleteCommand, "ixraDexDeleteSavingsGoalCommand");
        Intrinsics.checkNotNullParameter(validator, "validator");

        this.goalsAnalytics = goalsAnalytics;
        this.userRepository = userRepository;
        this.accountRepository = accountRepository;
        this.saveCommand = saveCommand;
        this.deleteCommand = deleteCommand;
        this.validator = validator;
    }


    @Override
    public final e0_2 a(Class clazz) {
        Object goalsTracker = this.goalsAnalytics.get();
        // Each provider result is checked for null before the cast. A wrong type makes the cast
        // fail with ClassCastException.
        Intrinsics.checkNotNullExpressionValue(goalsTracker, "get(...)");
        GoalsTracker tracker = (GoalsTracker) goalsTracker;

        Object userRepositoryResult = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(userRepositoryResult, "get(...)");
        ScreenStateViewModel repo1 = (ScreenStateViewModel) userRepositoryResult;

        Object accountRepoResult = this.accountRepository.get();
        Intrinsics.checkNotNullExpressionValue(accountRepoResult, "get(...)");
        AccountRepository repo2 = (AccountRepository) accountRepoResult;

        Object saveCommandResult = this.saveCommand.get();
        Intrinsics.checkNotNullExpressionValue(saveCommandResult, "get(...)");
        SaveSavingsGoalCommand saveCommand2 = (SaveSavingsGoalCommand) saveCommandResult;

        Object deleteCommandResult = this.deleteCommand.get();
        Intrinsics.checkNotNullExpressionValue(deleteCommandResult, "get(...)");
        DeleteSavingsGoalCommand deleteCommand2 = (DeleteSavingsGoalCommand) deleteCommandResult;

        Object validatorResult = this.validator.get();
        Intrinsics.checkNotNullExpressionValue(validatorResult, "get(...)");
        SavingsTargetValidator targetValidator = (SavingsTargetValidator) validatorResult;

        // The arguments must stay in this order to match the GoalsViewModel constructor.
        return new GoalsViewModel(tracker, repo1, repo2, saveCommand2, deleteCommand2, targetValidator);
    }
}
