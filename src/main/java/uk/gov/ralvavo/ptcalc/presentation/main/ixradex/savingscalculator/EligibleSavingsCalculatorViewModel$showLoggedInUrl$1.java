package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator;

import app.ui.calculator.SavingsCalculatorViewModel;
import app.ui.calculator.SavingsCalculatorViewModelLoadKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The sign-up's coroutine (EligibleSavingsClickListener launches it in the view model's scope): the sign-up link opened
 * in the signed-in web session (SavingsCalculatorViewModelLoad.kt's showLoggedInUrl).
 */
final class EligibleSavingsCalculatorViewModel$showLoggedInUrl$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SavingsCalculatorViewModel this$0;
    public final String $url;

    EligibleSavingsCalculatorViewModel$showLoggedInUrl$1(SavingsCalculatorViewModel viewModel, String url) {
        this.this$0 = viewModel;
        this.$url = url;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SavingsCalculatorViewModelLoadKt.showLoggedInUrl(this.this$0, this.$url, continuation);
    }
}
