/*
 * Relays each text change in a goal's name or amount field to the fragment's GoalsViewModel. It
 * validates the new text, writes the text into the ViewState held in goalsMutable, and writes the
 * resulting error resource id into the InputErrors held in errorsMutable. The kind field chooses
 * which field and which validation rule apply. Only the edited field and its error are replaced:
 * the copy flags carry the other field's text and error over, and focusRequired is reset to false.
 */
package app.savingsgoal;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import app.account.model.IxraDexAccount;
import app.account.model.MoneyAmount;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsViewModel;

public final class GoalNameAmountWatcher implements TextWatcher {
    public final GoalsFragment fragment;
    // 0 watches the goal name field, any other value the amount field
    public final int kind;

    public GoalNameAmountWatcher(GoalsFragment goalsFragment, int kind) {
        this.kind = kind;
        this.fragment = goalsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence name, int start, int before, int count) {
        int kind = this.kind;
        GoalsFragment goalsFragment = fragment;
        String text = "";
        switch (kind) {
            case 0: {
                GoalsViewModel viewModel = goalsFragment.viewModel();
                String asString;
                // A null CharSequence leaves text as the empty string, which passes both the name
                // and the amount checks.
                if (name != null) {
                    asString = name.toString();
                } else {
                    asString = null;
                }
                if (asString != null) {
                    text = asString;
                }
                // This only dereferences validator, so a null validator throws
                // NullPointerException here even though no validator method is called.
                viewModel.validator.getClass();
                // A name longer than 40 characters gets the too-many-chars resource; a name of 40
                // or fewer clears the name error to null.
                Integer errorInt = text.length() > 40
                        ? Integer.valueOf(R.string.hts_savings_goal_name_error_too_many_chars) : null;
                MutableLiveData goalsData = viewModel.goalsMutable;
                ViewState viewState = (ViewState) goalsData.getValue();
                // While goalsMutable holds no value, nothing is posted and the edit is dropped.
                if (viewState != null) {
                    // Flags 5 set bit 1, so the current amount is kept; bit 2 is clear, so
                    // goalName becomes text.
                    goalsData.setValue(ViewState.copy(viewState, null, text, 5));
                }
                MutableLiveData errorsData = viewModel.errorsMutable;
                InputErrors inputErrors = (InputErrors) errorsData.getValue();
                if (inputErrors != null) {
                    // Flags 2 keep amountError and set nameError to errorInt, so a valid name
                    // clears an earlier name error.
                    errorsData.setValue(InputErrors.copy(inputErrors, errorInt, null, 2));
                }
                return;
            }
            default: {
                GoalsViewModel viewModel = goalsFragment.viewModel();
                String asString;
                if (name != null) {
                    asString = name.toString();
                } else {
                    asString = null;
                }
                if (asString != null) {
                    text = asString;
                }
                IxraDexAccount account = viewModel.currentSavings();
                MoneyAmount maximumPaidInThisMonth;
                if (account != null) {
                    maximumPaidInThisMonth = account.maximumPaidInThisMonth;
                } else {
                    maximumPaidInThisMonth = null;
                }
                // Throws NullPointerException when there is no current savings account or its
                // maximumPaidInThisMonth is null, before either LiveData is touched.
                Intrinsics.checkNotNull(maximumPaidInThisMonth);
                long maximumThisYear = maximumPaidInThisMonth.toPence();
                viewModel.validator.getClass();
                Integer errorInt = SavingsTargetValidator.validateTarget(maximumThisYear, text);
                MutableLiveData goalsData = viewModel.goalsMutable;
                ViewState viewState = (ViewState) goalsData.getValue();
                if (viewState != null) {
                    // Flags 6 keep goalName and replace amount with text.
                    goalsData.setValue(ViewState.copy(viewState, text, null, 6));
                }
                MutableLiveData errorsData = viewModel.errorsMutable;
                InputErrors inputErrors = (InputErrors) errorsData.getValue();
                if (inputErrors != null) {
                    // Flags 1 keep nameError and set amountError to the result of validateTarget.
                    errorsData.setValue(InputErrors.copy(inputErrors, null, errorInt, 1));
                }
                return;
            }
        }
    }
}
