package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A coroutine of IxraDexAccountViewModel: the pay-in link through the web session ({@link IxraDexAccountPayInKt#openPayIn}). */
final class IxraDexAccountViewModel$onPayInMoneyClicked$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final IxraDexAccountViewModel this$0;
    public final String link;

    public IxraDexAccountViewModel$onPayInMoneyClicked$1(IxraDexAccountViewModel viewModel, String link, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.link = link;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IxraDexAccountViewModel$onPayInMoneyClicked$1(this.this$0, this.link, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IxraDexAccountViewModel$onPayInMoneyClicked$1) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (IxraDexAccountPayInKt.openPayIn(this.this$0, this.link, this) == suspended) {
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
