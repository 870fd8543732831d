/*
 * Builds a GoalsViewModel for a ViewModelProvider by taking one object from each of six injected
 * Providers: the tracker, a user repository typed as ScreenStateViewModel, the account repository,
 * the save and delete goal commands, and the target validator. The constructor only stores the
 * Providers, and create queries them again on every call. Each call therefore gets whatever
 * instance each Provider hands out.
 */
package app.savingsgoal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import repository.AccountRepository;
import app.data.ScreenStateViewModel;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexDeleteSavingsGoalCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexSaveSavingsGoalCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsViewModel;

public final class GoalsViewModelFactory implements ViewModelProvider.Factory {
    public final Provider goalsAnalytics;
    public final Provider userRepository;
    public final Provider accountRepository;
    public final Provider saveCommand;
    public final Provider deleteCommand;
    public final Provider validator;

    public GoalsViewModelFactory(
            Provider goalsAnalytics,
            Provider userRepository,
            Provider accountRepository,
            Provider saveCommand,
            Provider deleteCommand,
            Provider validator
    ) {

        // Each check throws with the quoted label if a Provider is null; the save and delete
        // checks report the command names rather than the field names.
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


    /**
     * clazz is never read, so whatever class is requested, the returned object is a
     * GoalsViewModel.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> clazz) {
        // Values are fetched in constructor-argument order. A null result fails the check that
        // follows and stops create before the later Providers are queried, and an object of the
        // wrong type fails its cast with ClassCastException.
        Object goalsTracker = this.goalsAnalytics.get();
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
        IxraDexSaveSavingsGoalCommand saveCommand2 = (IxraDexSaveSavingsGoalCommand) saveCommandResult;

        Object deleteCommandResult = this.deleteCommand.get();
        Intrinsics.checkNotNullExpressionValue(deleteCommandResult, "get(...)");
        IxraDexDeleteSavingsGoalCommand deleteCommand2 = (IxraDexDeleteSavingsGoalCommand) deleteCommandResult;

        Object validatorResult = this.validator.get();
        Intrinsics.checkNotNullExpressionValue(validatorResult, "get(...)");
        SavingsTargetValidator targetValidator = (SavingsTargetValidator) validatorResult;

        // The arguments reach GoalsViewModel in the same order they were fetched.
        return (T) new GoalsViewModel(tracker, repo1, repo2, saveCommand2, deleteCommand2, targetValidator);
    }
}
