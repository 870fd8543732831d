package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexMilestoneDto;

/**
 * A coroutine of IxraDexAccountViewModel (started when the milestone dialog closes): marks the milestone shown as seen
 * (IxraDexSeenMilestoneCommand, by its type), so the stand-in's API no longer lists it.
 */
final class IxraDexAccountViewModel$setMilestoneSeen$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final IxraDexAccountViewModel this$0;
    public final IxraDexMilestoneDto $milestone;

    public IxraDexAccountViewModel$setMilestoneSeen$1$1(IxraDexAccountViewModel viewModel, IxraDexMilestoneDto milestone, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$milestone = milestone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IxraDexAccountViewModel$setMilestoneSeen$1$1(this.this$0, this.$milestone, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IxraDexAccountViewModel$setMilestoneSeen$1$1) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.this$0.milestonesRepository.execute(this.$milestone.getMilestoneType(), this) == suspended) {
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
