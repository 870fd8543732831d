package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A coroutine of IxraDexAccountViewModel: runs {@link IxraDexAccountViewModelLoadKt#showAccountState} in the view model's scope. */
final class IxraDexAccountViewModel$showIxraDexAccount$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final IxraDexAccountViewModel this$0;

    public IxraDexAccountViewModel$showIxraDexAccount$1(IxraDexAccountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IxraDexAccountViewModel$showIxraDexAccount$1(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IxraDexAccountViewModel$showIxraDexAccount$1) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (IxraDexAccountViewModelLoadKt.showAccountState(this.this$0, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
