/*
 * Runs as a suspendable block in two states: create builds a fresh block bound to the scope,
 * invoke starts it, and invokeSuspend either finishes at once or suspends and is resumed later
 * with the launch status.
 */
package uk.gov.ralvavo.ptcalc.domain.launch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutineScope block of {@link AppLaunchCommand#execute}: runs the launch checks of
 * AppLaunchStatus.kt in the scope and returns their outcome.
 */
final class AppLaunchCommand$execute$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the launch checks start, 1 once they have been called; any other value reaches the
     * default branch.
     */
    public int label;
    public Object L$0;
    public final AppLaunchCommand this$0;

    public AppLaunchCommand$execute$2(AppLaunchCommand command, Continuation continuation) {
        super(2, continuation);
        this.this$0 = command;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new block per call keeps label and the stored scope from being shared between runs.
        AppLaunchCommand$execute$2 block = new AppLaunchCommand$execute$2(this.this$0, continuation);
        block.L$0 = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppLaunchCommand$execute$2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so that if launchStatus suspends, the later resume enters
                // case 1 with the status as result.
                this.label = 1;
                Object status = AppLaunchStatusKt.launchStatus((CoroutineScope) this.L$0, this.this$0, this);
                return status == suspended ? suspended : status;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
