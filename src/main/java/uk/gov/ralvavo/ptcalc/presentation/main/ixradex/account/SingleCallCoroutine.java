/*
 * Holds the resume logic shared by the view models' one-call coroutines: invoke makes a new
 * instance through the subclass's create and starts it, invokeSuspend moves label from 0 to 1
 * around the single call, and completion yields Unit. Subclasses supply only create and call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The state machine of a view-model coroutine that makes one suspend call and returns Unit; each subclass names its call. */
public abstract class SingleCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the call, 1 once it has been made; any other value is refused.
     */
    public int label;

    protected SingleCallCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    /** The one suspend call, continued by this coroutine. */
    protected abstract Object call(Continuation continuation);

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SingleCallCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set first, so a resume after suspension lands in case 1 rather than
                // making the call again.
                if (call(this) == suspended) {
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
